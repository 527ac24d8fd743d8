/*
 * Lets the user edit the about description of the member currently selected in the activity-scoped
 * MemberViewModel. After the view is created, the text field is prefilled from the selected member
 * and the app bar subtitle follows that member's name. Confirming builds an UpdateMemberBodyModel
 * and collects the editMember flow. Each emitted status then switches the loading indicators,
 * shows an error, or updates the selected member and closes the screen.
 */
package app.bridavex.taskeep.view.pages.main.members.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentEditMemberBinding
import app.bridavex.taskeep.model.body.UpdateMemberBodyModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditMemberFragment : Hilt_EditMemberFragment() {

    /**
     * Scoped to the activity, so the selected member set by another screen in the same activity is
     * visible here.
     */
    private val memberViewModel: MemberViewModel by activityViewModels()
    private var binding: FragmentEditMemberBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditMemberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // The app bar icon just triggers the confirm button, so both entry points pass through the
        // same loading guard and network check.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }
        binding?.confirmButton?.setOnClickListener {

            // Ignore clicks while a request is already in progress
            if (binding?.confirmButton?.showLoading.orFalse()) return@setOnClickListener


            // When no connection is reported, the click ends before any request is built.
            if (!isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return@setOnClickListener

            lifecycleScope.launch {

                // The id falls back to orDefault when no member is selected, and the text is sent
                // exactly as typed, including an empty string.
                val bodyModel = UpdateMemberBodyModel(
                    id = memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
                    aboutDesc = binding?.jobTitleEditText?.editText?.text.toString()
                )

                // Emissions are handled in order until the flow completes. LOADING turns on the
                // indicator that the showLoading guard above reads.
                memberViewModel.editMember(bodyModel).collect { result ->

                    when (result.status) {
                        Status.LOADING -> {
                            binding?.confirmButton?.showButtonLoading(true)
                            binding?.appbar?.firstIcon?.showItemLoading(true)
                        }

                        Status.SUCCESS -> {

                            memberViewModel.resetAllData()
                            // Changes the held member object in place instead of posting a new
                            // value, so LiveData observers are not notified by this line.
                            memberViewModel.selectedMemberModelLiveData.value?.aboutDesc = binding?.jobTitleEditText?.editText?.text.toString()
                            showToast(
                                requireActivity(),
                                getString(R.string.str_changes_applied_successfully)
                            )
                            requireActivity().onBackPressed()
                        }

                        // Loading is switched off again after the error is shown, otherwise the
                        // showLoading guard would block every retry.
                        Status.ERROR -> {
                            binding?.parent?.let {
                                showResponseError(
                                    it, result.errorData?.errorMessage
                                )
                            }
                            binding?.confirmButton?.showButtonLoading(false)
                            binding?.appbar?.firstIcon?.showItemLoading(false)
                        }

                        else -> {}

                    }
                }
            }
        }
    }

    private fun setupData() {
        // Bound to the view lifecycle, so the subtitle tracks later selection changes only while
        // the view exists.
        memberViewModel.selectedMemberModelLiveData.observe(viewLifecycleOwner) {
            binding?.appbar?.setAppBarSecondaryTitle(it?.fullName.orDefault())
        }
        // The field is filled once from the current value and is not updated when the selection
        // changes later.
        binding?.jobTitleEditText?.editText?.setText(memberViewModel.selectedMemberModelLiveData.value?.aboutDesc.orDefault())
    }
}
