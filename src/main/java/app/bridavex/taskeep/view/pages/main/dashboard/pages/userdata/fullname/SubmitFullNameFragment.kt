/*
 * Lets the user enter and submit a first and last name. The fields are prefilled from the
 * fragment's arguments. The confirm button checks the first name and the network, then sends both
 * names through the activity-scoped AccountViewModel and collects the result flow it returns.
 * Loading, success and error states drive the button spinner, a toast, a data reset and leaving
 * the screen.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.fullname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubmitFullnameBinding
import app.bridavex.taskeep.model.body.ChangeFullNameBodyModel
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmitFullNameFragment : Hilt_SubmitFullNameFragment() {

    private var _binding: FragmentSubmitFullnameBinding? = null
    private val binding get() = _binding

    /**
     * activityViewModels shares one AccountViewModel with the host activity, so resetAllData acts
     * on the instance other screens of that activity use.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSubmitFullnameBinding.inflate(inflater,container,false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The "" default treats a missing key like an empty name, leaving the field as
            // inflated; the catch swallows the exception requireArguments throws when no bundle
            // was set.
            if (requireArguments().getString("FIRST_NAME","") != ""){
                binding?.firstNameEditText?.editText?.setText(requireArguments().getString("FIRST_NAME",""))
            }
        } catch (e: Exception) { }

        try {
            // The last name is prefilled by the same rule and independently, so one missing key
            // does not block the other.
            if (requireArguments().getString("LAST_NAME","") != ""){
                binding?.lastNameEditText?.editText?.setText(requireArguments().getString("LAST_NAME",""))
            }
        } catch (e: Exception) { }

        setupData()
        setListeners()
    }

    private fun setupData(){

    }

    private fun setListeners(){
        binding?.confirmButton?.setOnClickListener {
        // Only the first name is required, checked after trimming, so "  " counts as empty and
        // shows the snackbar instead of submitting.
        if (binding?.firstNameEditText?.editText?.text?.toString().orDefault().trim().isEmpty()){
                binding?.parent?.let {
                    parent -> parent.showSnackBarComponent(getString(R.string.str_name_not_entered))
                }
                return@setOnClickListener
            }

            // Taps also return early while the button's showLoading is true or when
            // isNetworkConnected reports no connection.
            if (binding?.confirmButton?.showLoading.orFalse()) return@setOnClickListener
            if (!binding?.parent?.context.isNetworkConnected(true,binding?.parent)) return@setOnClickListener

            lifecycleScope.launch {

                // Both names are sent as typed, untrimmed, and the last name may be empty.
                accountViewModel.changeFullName(
                    ChangeFullNameBodyModel(
                        firstName = binding?.firstNameEditText?.editText?.text.toString(),
                        lastName = binding?.lastNameEditText?.editText?.text.toString(),
                    )
                ).collect(object : FlowCollector<Result<ResponseModel<Void>>>{
                    override suspend fun emit(value: Result<ResponseModel<Void>>) {
                        when (value.status) {

                            Status.LOADING -> binding?.confirmButton?.showButtonLoading(true)

                            // On success the shared view model is reset before onBackPressed
                            // leaves the screen.
                            Status.SUCCESS -> {
                                requireActivity().showToast(
                                    getString(R.string.str_name_and_last_name_submit_successfully)
                                )

                                accountViewModel.resetAllData()

                                requireActivity().onBackPressed()

                                binding?.confirmButton?.showButtonLoading(false)
                            }
                            // The server's errorData message is shown and the spinner stopped; any
                            // other status is ignored.
                            Status.ERROR -> {
                                binding?.parent?.let {
                                    it.showResponseError(
                                        value.errorData?.errorMessage
                                    )
                                }
                                binding?.confirmButton?.showButtonLoading(false)
                            }
                            else -> {}
                        }
                    }
                })

            }

        }
    }

}
