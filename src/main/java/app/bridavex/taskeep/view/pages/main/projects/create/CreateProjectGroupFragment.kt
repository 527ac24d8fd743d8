package app.bridavex.taskeep.view.pages.main.projects.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCreateProjectGroupBinding
import app.bridavex.taskeep.model.ProjectGroupModel
import app.bridavex.taskeep.model.body.CreateProjectGroupBodyModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateProjectGroupFragment : Hilt_CreateProjectGroupFragment() {


    /**
     * This is shared with the activity, so tempProjectModel outlives this fragment and carries the
     * new group to the next page.
     */
    private val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * This is held as nullable and accessed with safe calls, so listeners that fire without a
     * binding do nothing.
     */
    var binding: FragmentCreateProjectGroupBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateProjectGroupBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {


        // This links the appbar to the scrolling content so it can react to that view's scroll.
        binding?.appbar?.scrollableView = binding?.nestedParent

        // set validation for name edittext
        binding?.nameEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no need any code in this method
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no need any code in this method
            }

            // The button starts in whatever state the layout gives it and only changes after the
            // first edit. An empty name disables it, which routes a click to the warning snackbar.
            override fun afterTextChanged(s: Editable?) {
                // check if parameter text is empty or not
                if ((s.toString()).orDefault().isEmpty()) {
                    // disable confirm button
                    binding?.confirmButton?.setButtonEnable(false)

                } else {
                    // enable confirm button
                    binding?.confirmButton?.setButtonEnable(true)
                }
            }
        })

        // control click of firstIon of appbar performed as a click of confirmButtom
        binding?.appbar?.firstIcon?.setOnClickListener {
            // The appbar icon reuses the button's click path, so it gets the same enabled, loading
            // and network checks.
            binding?.confirmButton?.performClick()
        }

        // control click of confirmButtom clicked
        binding?.confirmButton?.setOnClickListener {

            // A null binding or button counts as enabled here, so the flow goes on to the loading
            // and network checks instead of showing the empty name message.
            if (binding?.confirmButton?.buttonIsEnable.orTrue()) {

                // check if confirmButtom has any Loading or not
                if (binding?.confirmButton?.showLoading.orFalse()) {
                    // While a request is in flight the button shows loading, so a second tap (or
                    // an appbar icon tap) returns here and no duplicate group is created.
                    return@setOnClickListener /* if buttom is loading need to return the function*/
                }

                // control central device has any internet connection or not
                if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {

                    // call suspend fun in coroutine (fun can call only in coroutine)
                    lifecycleScope.launch {

                        // fun for call create Project Group API
                        projectViewModel.createProjectGroup(
                            CreateProjectGroupBodyModel(
                                title = binding?.nameEditText?.editText?.text.toString(),
                                description = binding?.descriptionEditText?.editText?.text.toString(),
                            )
                        ).collect {

                            // handle result by its status
                            when (it.status) {
                                // if status == loading
                                Status.LOADING -> {

                                    // show loading state of button
                                    binding?.confirmButton?.showButtonLoading(true)
                                }

                                // if status == success
                                Status.SUCCESS -> {

                                    // message for user as a toast
                                    requireActivity().showToast(getString(R.string.str_create_group_successfully))

                                    // On success the created group is stored on the
                                    // activity-scoped view model before navigating, so the create
                                    // project page can read it as the project's group. The id
                                    // falls back to the default when the response has no data.
                                    projectViewModel.tempProjectModel.group =
                                        ProjectGroupModel(
                                            id = it.data?.data.orDefault(),
                                            title = binding?.nameEditText?.editText?.text.toString()
                                                .orDefault()
                                        )

                                    // Navigation runs inside the collect of the launched
                                    // coroutine, so it depends on the fragment still being
                                    // attached when SUCCESS arrives.
                                    findNavController().navigate(R.id.action_createProjectGroupFragment_to_createProjectFragment)


                                }

                                // if status == error
                                Status.ERROR -> {

                                    // hide loading state of button again
                                    binding?.confirmButton?.showButtonLoading(false)

                                    // show the error message to the user
                                    binding?.parent?.showResponseError(it.errorData?.errorMessage)

                                }

                                else -> {}
                            }

                        }

                    }


                }

            } else {

                // message to user category name is empty
                binding?.confirmButton?.showSnackBarComponent(
                    title = getString(R.string.str_category_name_is_empty),
                    icon = R.drawable.alertcircle_16,
                    colorType = ColorType.WARNING
                )

                // A disabled button only shows the warning and sends no request.
                return@setOnClickListener /* if buttom is not enabled need to return the function*/
            }

        }


    }


}
