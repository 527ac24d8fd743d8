/*
 * Lets the user choose how many members a subscription plan covers, optionally apply a discount
 * coupon, and then place either a new order or a renewal through the activity-scoped
 * SubscriptionViewModel. The member count, whether a coupon is applied, and the discount amount
 * live in three fields. The stepper and cancel paths change these fields and then call
 * checkCouponButton and calculatePrices to redraw the coupon button and the price rows; a
 * successful coupon check does the same. Coupon checks and orders are flows collected while the
 * view is started. A successful order either opens the returned payment URL in a browser or simply
 * dismisses the sheet.
 */
package app.bridavex.taskeep.view.bottomsheets.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomsheetOrderSubscriptionBinding
import app.bridavex.taskeep.model.CheckCouponRequestBodeModel
import app.bridavex.taskeep.model.OrderSubscriptionRequestBodyModel
import app.bridavex.taskeep.model.OrderSubscriptionResponseModel
import app.bridavex.taskeep.model.RenewalSubscriptionRequestBodeModel
import app.bridavex.taskeep.model.SubscriptionModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.ButtonType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.separateEachThreeNumber
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.launch

/**
 * minMemberCount is both the starting member count and the floor the minus button clamps to. The
 * size of renewalMemberSubscriptionIds is subtracted from the member count to get the extra
 * members in a renewal. isPersonalWorkGroup hides the member stepper and the total price rows.
 */
@AndroidEntryPoint
class OrderSubscriptionBottomSheet(
    private val subscriptionModel: SubscriptionModel,
    private val minMemberCount: Int = 1,
    private val isRenewal: Boolean = false,
    private val renewalMemberSubscriptionIds: List<String> = listOf(),
    private val isPersonalWorkGroup: Boolean = false
) : Hilt_OrderSubscriptionBottomSheet() {

    /**
     * Every access goes through safe calls, so UI updates are skipped rather than failing when the
     * binding is absent.
     */
    private var binding: BottomsheetOrderSubscriptionBinding? = null
    /**
     * Scoped to the host activity, so the sheet shares the view model instance the activity itself
     * gets.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Becomes true only after a successful coupon check, and clearCoupon resets it. It also
     * decides whether order sends the input text as the discount code.
     */
    private var discountApplied = false
    /**
     * Holds the amount returned by the last successful coupon check. It is subtracted from the
     * total, and a value of zero hides the discount rows.
     */
    private var discountAmount: Long = 0
    private var memberCount = minMemberCount

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetOrderSubscriptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a personal workgroup the count cannot be changed, so the stepper, its label and the
        // total row are removed and only the final price remains.
        if (isPersonalWorkGroup) {
            binding?.minesButton?.visibility = View.GONE
            binding?.memberCount?.visibility = View.GONE
            binding?.plusButton?.visibility = View.GONE
            binding?.numberOfWorkgroupMembersLabel?.visibility = View.GONE
            binding?.totalPrice?.visibility = View.GONE
            binding?.totalPriceDesc?.visibility = View.GONE
        }
        binding?.minesButton?.setRightSpace(0)
        binding?.minesButton?.setLeftSpace(0)

        binding?.plusButton?.setLeftSpace(0)
        binding?.plusButton?.setRightSpace(0)

        binding?.also {
            it.planTitle.text = subscriptionModel.title
            it.planPrice.text = String.format(
                "%s %s",
                subscriptionModel.price.separateEachThreeNumber(),
                getString(R.string.str_toman)
            )
            it.planDays.text = String.format(
                "%s %s",
                subscriptionModel.subscriptionDays,
                getString(R.string.str_day)
            )
        }

        // Initial draw of the count, the prices and the coupon button before any interaction.
        binding?.memberCount?.text = memberCount.toString()
        calculatePrices()
        checkCouponButton()
        binding?.plusButton?.setOnClickListener {
            memberCount++
            binding?.memberCount?.text = memberCount.toString()
            // An applied coupon is rechecked because checkCoupon sends the new total. Until the
            // response arrives, calculatePrices pairs the old discount with the new total. For
            // example, with price 100000, a change from 2 to 3 members and a discount of 20000, it
            // shows 300000 minus 20000, which is 280000.
            if (discountApplied) {
                checkCoupon()
            }
            checkCouponButton()
            calculatePrices()
        }

        binding?.minesButton?.setOnClickListener {
            // Clamps at the floor. With minMemberCount 1 and a count of 1, 0 is less than 1, so
            // the count stays 1.
            if (memberCount - 1 < minMemberCount) memberCount = minMemberCount
            else memberCount--
            binding?.memberCount?.text = memberCount.toString()
            if (discountApplied) {
                checkCoupon()
            }
            checkCouponButton()
            calculatePrices()
        }

        // Acts as a toggle: when a coupon is applied it cancels locally; otherwise it asks the
        // server to validate the typed code.
        binding?.discountButton?.setOnClickListener {
            if (discountApplied) {
                /// Clear coupon
                clearCoupon()
                checkCouponButton()
                calculatePrices()
            } else {
                /// Check Coupon
                checkCoupon()
            }
        }

        binding?.discountInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit resets the field to its initial state and clears its description, so an
            // error from a rejected code disappears as soon as the user types. The setText in
            // clearCoupon also fires this.
            override fun afterTextChanged(s: Editable?) {
                binding?.discountInput?.setEditTextState(EditTextStateType.INITIAL)
                binding?.discountInput?.setEditTextDesc("",false)
            }

        })

        binding?.payButton?.setOnClickListener {
            order()
        }
    }

    private fun order() {
        lifecycleScope.launch {
            // The block runs while the view lifecycle is at least STARTED, is cancelled when it
            // drops below, and starts over from the top if it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                if (!isRenewal) {

                    // The code is sent only after a successful check, and it is read from the
                    // current input text.
                    val couponCode: String? =
                        if (discountApplied) binding?.discountInput?.editText?.text.toString()
                        else null

                    subscriptionViewModel.orderSubscription(
                        OrderSubscriptionRequestBodyModel(
                            discountCode = couponCode,
                            planId = subscriptionModel.id,
                            memberCount = memberCount
                        )
                    ).collect {
                        when (it.status) {
                            Status.LOADING -> binding?.payButton?.showButtonLoading(true)
                            Status.SUCCESS -> {
                                handlePayment(it.data?.data)
                            }
                            Status.ERROR -> {
                                binding?.payButton?.showButtonLoading(false)
                                // A toast appears only when the error carries a non-empty message;
                                // otherwise the button just stops loading.
                                if (!it.errorData?.errorMessage.isEmptyOrNull()) {
                                    showToast(requireActivity(), it.errorData?.errorMessage.orDefault())
                                }
                            }
                            else -> return@collect
                        }
                    }

                } else {
                    val couponCode: String? =
                        if (discountApplied) binding?.discountInput?.editText?.text.toString()
                        else null
                    subscriptionViewModel.renewalSubscription(
                        RenewalSubscriptionRequestBodeModel(
                            extraMemberCount = memberCount - renewalMemberSubscriptionIds.size,
                            discountCode = couponCode,
                            renewalMemberSubscriptionIds = renewalMemberSubscriptionIds
                        )
                    ).collect {
                        when (it.status) {
                            Status.LOADING -> binding?.payButton?.showButtonLoading(true)
                            Status.SUCCESS -> {
                                handlePayment(it.data?.data)
                            }
                            Status.ERROR -> {
                                binding?.payButton?.showButtonLoading(false)
                                if (!it.errorData?.errorMessage.isEmptyOrNull()) {
                                    showToast(requireActivity(), it.errorData?.errorMessage.orDefault())
                                }
                            }
                            else -> return@collect
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the button loading in every case. A null response or a false or null needPayment just
     * dismisses. Only needPayment true opens payUrl with an ACTION_VIEW intent before dismissing.
     */
    private fun handlePayment(responseData: OrderSubscriptionResponseModel?) {
        binding?.payButton?.showButtonLoading(false)
        if (responseData == null) dismiss()
        else if (responseData.needPayment == true) {
            val paymentUrl = responseData.payUrl
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
            startActivity(browserIntent)
            dismiss()
        } else {
            dismiss()
        }
    }

    private fun getTotalPrice(): Long {
        // The gross price before any discount, for example 3 members at 50000 gives 150000. This
        // same value is sent to the coupon check.
        return memberCount * subscriptionModel.price
    }

    private fun getTotalPriceString(): String {
        return "${getTotalPrice().separateEachThreeNumber()} ${getString(R.string.str_toman)}"
    }

    private fun getFinalPrice(): Long {
        // Can go to zero or below when the discount reaches the total, and both callers treat that
        // as free.
        return getTotalPrice() - discountAmount
    }

    private fun getFinalPriceString(): String {
        // Returns only the digits; the currency label is a separate view toggled by
        // calculatePrices.
        return if (getFinalPrice() > 0) getFinalPrice().separateEachThreeNumber()
        else getString(R.string.str_free)
    }

    private fun calculatePrices() {
        // The discount amount, title and currency rows are shown only when the discount is
        // positive.
        binding?.discountPrice?.visibility = if (discountAmount > 0) View.VISIBLE else View.GONE
        binding?.discountTitle?.visibility = if (discountAmount > 0) View.VISIBLE else View.GONE
        binding?.discountCurrency?.visibility = if (discountAmount > 0) View.VISIBLE else View.GONE
        binding?.totalPrice?.text = getTotalPriceString()
        binding?.discountPrice?.text = discountAmount.separateEachThreeNumber()

        /// Set final price
        if (getFinalPrice() > 0) {
            // A positive final price is shown with its currency label.
            binding?.finalPrice?.text = getFinalPriceString()
            binding?.finalPriceCurrency?.visible()

        } else {
            // A zero or negative final price shows the free text and hides the currency.
            binding?.finalPrice?.text = getString(R.string.str_free)
            binding?.finalPriceCurrency?.gone()
        }
    }

    /**
     * Restyles the single discount button to match discountApplied: a contained danger-colored
     * cancel button when a coupon is applied, or an outlined primary confirm button when none is.
     */
    private fun checkCouponButton() {
        if (discountApplied) {
            /// Cancel Button
            binding?.discountButton?.setButtonTitle(getString(R.string.str_cancel))
            binding?.discountButton?.setButtonButtonType(ButtonType.CONTAINED)
            binding?.discountButton?.setButtonColorType(
                itemColorType = ColorType.DANGER
            )
        } else {
            /// Confirm Button
            binding?.discountButton?.setButtonTitle(getString(R.string.str_confirm))
            binding?.discountButton?.setButtonButtonType(ButtonType.OUTLINED)
            binding?.discountButton?.setButtonColorType(
                itemColorType = ColorType.PRIMARY
            )
        }
    }

    /**
     * Purely local with no server call. Emptying the input also triggers the TextWatcher, which
     * resets the field state.
     */
    private fun clearCoupon() {
        discountApplied = false
        discountAmount = 0
        binding?.discountInput?.editText?.setText("")
    }

    private fun checkCoupon() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Sends the current input text, the current gross total and the plan id. The
                // returned discount is therefore tied to that total.
                subscriptionViewModel.checkCoupon(
                    CheckCouponRequestBodeModel(
                        code = binding?.discountInput?.editText?.text.toString(),
                        totalPrice = getTotalPrice(),
                        subscriptionId = subscriptionModel.id
                    )
                ).collect {
                    when (it.status) {
                        Status.LOADING -> binding?.discountButton?.showButtonLoading(true)
                        Status.SUCCESS -> {
                            binding?.discountButton?.showButtonLoading(false)
                            discountApplied = true
                            // A missing discount amount falls back through orDefault.
                            discountAmount = it.data?.data?.discountAmount.orDefault()
                            binding?.discountInput?.setEditTextState(EditTextStateType.SUCCESS)
                            checkCouponButton()
                            calculatePrices()
                        }
                        // On error the field turns to the danger state with the server message
                        // beneath it. The applied flag and amount are left as they were.
                        Status.ERROR -> {
                            binding?.discountButton?.showButtonLoading(false)
                            binding?.discountInput?.setEditTextState(EditTextStateType.DANGER)
                            binding?.discountInput?.setEditTextDesc(it.errorData?.errorMessage.orDefault(),true)
                        }
                        else -> return@collect
                    }
                }
            }
        }
    }

}
