/*
 * Shows a bottom sheet filter with a date/time range and a member selector, and hands every choice
 * back to the caller through callbacks. The sheet never picks dates or members itself: each tap on
 * a field passes the current fromDate, fromDateTime, toDate, toDateTime and membersList to the
 * matching callback. The only state it changes on its own is clearing a field through its left
 * icon. After any change it redraws that field's text and icon from the fields.
 */
package app.bridavex.taskeep.view.bottomsheets.filtertraffic

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetFilterTrafficBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

/**
 * Settings and callbacks come in through the constructor and stay public vars. The views read them
 * only in onViewCreated and after a clear, so later assignments from outside show up only after
 * the view is built again.
 */
@AndroidEntryPoint
class FilterTrafficBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var fromDate: PersianDate? = null,
    var fromDateTime: PersianDate? = null,
    var toDate: PersianDate? = null,
    var toDateTime: PersianDate? = null,
    var membersList: ArrayList<UserModel> = ArrayList(),
    var canClearData: Boolean = true,
    var showUserSelector: Boolean = true,
    var primaryButtonTitle: String? = null,
    var userSelectorOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?,PersianDate?,ArrayList<UserModel>) -> Unit)? = null,
    var toDateOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?,PersianDate?,ArrayList<UserModel>) -> Unit)? = null,
    var fromDateOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?,PersianDate?,ArrayList<UserModel>) -> Unit)? = null,
    var primaryOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?,PersianDate?,ArrayList<UserModel>) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null,
) : Hilt_FilterTrafficBottomSheet() {

    /**
     * Read each time a date is formatted, to pick the calendar type for convertToReadableDate.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set in onCreateView; every view access below goes through safe calls, so the code does
     * nothing if the binding is null.
     */
    var binding: BottomSheetFilterTrafficBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFilterTrafficBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Listeners are attached before the fields are filled. The header title, description and
     * primary button title change only when their values are non-null, so null keeps the layout's
     * own text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        if (showUserSelector) {
            binding?.userSelectorEditText?.visible()
        } else {
            binding?.userSelectorEditText?.gone()
        }

        titleText?.let { title ->
            binding?.headerSectionParent?.setHeaderTitleText(title.orDefault())
        }
        descText?.let { desc ->
            binding?.headerSectionParent?.setHeaderDescText(desc.orDefault())
        }
        primaryButtonTitle?.let { primaryButtonTitle ->
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonTitle.orDefault())
        }
        // Builds the member chips, date texts and left icons from the constructor values.
        setupMembersItemView()
        fromDateEditTextSetText()
        toDateEditTextSetText()
    }

    private fun setListeners() {
        // Passes membersList itself, not a copy, so a callback that changes the list changes this
        // sheet's list too.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.invoke(
                fromDate, fromDateTime, toDate, toDateTime, membersList
            )
        }
        // A cancel callback, when set, takes over from dismissal entirely, so that callback must
        // close the sheet itself if it should close.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null) cancelOnClickCallback?.invoke()
            else this@FilterTrafficBottomSheet.dismiss()
        }
        binding?.userSelectorEditText?.setEditTextOnClickListener {
            userSelectorOnClickCallback?.invoke(
                fromDate, fromDateTime, toDate, toDateTime, membersList
            )
        }
        // With clearing enabled the left icon resets the selection, otherwise it opens the selector
        binding?.userSelectorEditText?.leftIcon?.setOnClickListener {
            if (canClearData) {
                // Assigns a new list instead of clearing the old one, so a list already handed to
                // a callback keeps its members. With clearing enabled and an empty list, a tap on
                // the chevron only rebuilds the empty row.
                membersList = ArrayList()
                setupMembersItemView()
            } else {
                userSelectorOnClickCallback?.invoke(
                    fromDate, fromDateTime, toDate, toDateTime, membersList
                )
            }
        }

        binding?.fromDateEditText?.setEditTextOnClickListener {
            fromDateOnClickCallback?.invoke(
                fromDate, fromDateTime, toDate, toDateTime, membersList
            )
        }
        // Follows the same clear-or-open rule as the member icon. Clearing fromDate also clears
        // fromDateTime, because a time without a date is never shown.
        binding?.fromDateEditText?.leftIcon?.setOnClickListener {
            if (canClearData) {
                fromDate = null
                fromDateTime = null
                fromDateEditTextSetText()
            } else {
                fromDateOnClickCallback?.invoke(
                    fromDate, fromDateTime, toDate, toDateTime, membersList
                )
            }
        }

        binding?.toDateEditText?.setEditTextOnClickListener {
            toDateOnClickCallback?.invoke(
                fromDate, fromDateTime, toDate, toDateTime, membersList
            )
        }
        // Works like the from-date icon, but resets toDate and toDateTime and redraws only the
        // to-date field.
        binding?.toDateEditText?.leftIcon?.setOnClickListener {
            if (canClearData) {
                toDate = null
                toDateTime = null
                toDateEditTextSetText()
            } else {
                toDateOnClickCallback?.invoke(
                    fromDate, fromDateTime, toDate, toDateTime, membersList
                )
            }
        }
    }

    /**
     * Rebuilds the whole chip row from membersList and sets the left icon for the current state.
     * It runs at startup and after each clear.
     */
    private fun setupMembersItemView() {
        val membersItemViews = ArrayList<TagModel>()
        Timber.d("membersListFilterBottomSheet::: ${membersList.size}")
        // Each chip's title is fullName, or userName when fullName is null or empty. Tapping a
        // chip opens the selector with the field values as they are at tap time, not when the chip
        // was built.
        if (membersList.isNotEmpty()) {
            membersList.forEach { item ->
                membersItemViews.add(
                    TagModel(
                        id = item.id.orDefault(),
                        title = if (item.fullName.isNullOrEmpty()) item.userName else item.fullName,
                        imageUrl = item.profileImgUrl,
                        callback = {
                            userSelectorOnClickCallback?.invoke(
                                fromDate,
                                fromDateTime,
                                toDate,
                                toDateTime,
                                membersList
                            )
                        })
                )

            }

        }
        // The red close icon shows only when clearing is allowed and at least one member is
        // picked. Every other case gets the grey chevron, matching what the left-icon click does.
        if (canClearData) {
            if(membersList.isNotEmpty()){
                binding?.userSelectorEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.userSelectorEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.icon_danger)
                )
            }
            else{
                binding?.userSelectorEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
                binding?.userSelectorEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.icon_secondary)
                )
            }
        } else {
            binding?.userSelectorEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
            binding?.userSelectorEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(), R.color.icon_secondary
                )
            )
        }
        // A new adapter and layout manager are set on each rebuild instead of updating the old
        // adapter.
        val adapter = TagWithImageAdapter()
        binding?.userSelectorEditText?.recyclerView?.adapter = adapter
        binding?.userSelectorEditText?.recyclerView?.layoutManager =
            LinearLayoutManager(
                binding?.userSelectorEditText?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding?.userSelectorEditText?.recyclerView?.isNestedScrollingEnabled = false
        // Chips are laid out horizontally from right to left.
        binding?.userSelectorEditText?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        adapter.submitList(membersItemViews)
        binding?.userSelectorEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Produces one of three texts. If both date and time are set, the template's "%s" is replaced
     * with the date in the saved calendar type and "%d" with the time in 24-hour form without
     * seconds or AM/PM. If only the date is set, the date alone is shown. In every other case the
     * field is blank. The template uses plain string replacement, not String.format. For example,
     * fromDate set with fromDateTime null gives the date alone, and fromDateTime set with fromDate
     * null gives a blank field.
     */
    private fun fromDateEditTextSetText() {
        if (fromDate != null && fromDateTime != null) {
            binding?.fromDateEditText?.editText?.setText(
                getString(R.string.str_date_and_time_template).replace(
                    "%s", fromDate?.convertToReadableDate(
                        calendarType = sharedPreferences.getCalendarType()
                    ).orDefault()
                ).replace(
                    "%d", fromDateTime?.getReadableTime(
                        showAmPm = false, is24Hour = true, showSeconds = false
                    ).orDefault()
                )
            )
        } else if (fromDate != null) {
            binding?.fromDateEditText?.editText?.setText(
                fromDate?.convertToReadableDate(
                    calendarType = sharedPreferences.getCalendarType()
                ).orDefault()
            )
        } else {
            binding?.fromDateEditText?.editText?.setText("")
        }
        // The icon depends only on fromDate: a time without a date still gets the grey chevron,
        // because clearing would have nothing visible to remove.
        if (canClearData) {
            if (fromDate != null) {
                binding?.fromDateEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.fromDateEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_danger
                    )
                )
            } else {
                binding?.fromDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
                binding?.fromDateEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_secondary
                    )
                )
            }

        } else {
            binding?.fromDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
            binding?.fromDateEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(), R.color.icon_secondary
                )
            )
        }
    }

    /**
     * Mirrors fromDateEditTextSetText for toDate and toDateTime: date plus time through the
     * template, date alone, or blank when toDate is null. The close icon appears only when
     * clearing is allowed and toDate is set.
     */
    private fun toDateEditTextSetText() {
        if (toDate != null && toDateTime != null) {
            binding?.toDateEditText?.editText?.setText(
                getString(R.string.str_date_and_time_template).replace(
                    "%s", toDate?.convertToReadableDate(
                        calendarType = sharedPreferences.getCalendarType()
                    ).orDefault()
                ).replace(
                    "%d", toDateTime?.getReadableTime(
                        showAmPm = false, is24Hour = true, showSeconds = false
                    ).orDefault()
                )
            )
        } else if (toDate != null) {
            binding?.toDateEditText?.editText?.setText(
                toDate?.convertToReadableDate(
                    calendarType = sharedPreferences.getCalendarType()
                ).orDefault()
            )
        } else {
            binding?.toDateEditText?.editText?.setText("")
        }
        if (canClearData) {
            if (toDate != null) {
                binding?.toDateEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.toDateEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_danger
                    )
                )
            } else {
                binding?.toDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
                binding?.toDateEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_secondary
                    )
                )
            }

        } else {
            binding?.toDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
            binding?.toDateEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(), R.color.icon_secondary
                )
            )
        }
    }

    /**
     * Runs when the dialog is cancelled, such as by back press or a touch outside. The cancel
     * callback fires here too, so a callback that cancels the dialog is called again.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelOnClickCallback?.invoke()
    }
}
