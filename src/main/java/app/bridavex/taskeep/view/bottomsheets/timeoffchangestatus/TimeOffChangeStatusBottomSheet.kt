/*
 * Shows one time-off request (the member's avatar and name, plus a formatted period) in a bottom
 * sheet where a supervisor rejects it, accepts it or edits an earlier decision. The constructor
 * arguments set the mode and the request. onViewCreated styles the primary button for that mode,
 * then wires the listeners and fills the views from workLeaveModel. The sheet applies no decision
 * itself: the primary button, the cancel button and the status field each hand off to callbacks
 * from the caller. In EDIT mode, descriptionStr and workLeaveStatusEnum hold the current text and
 * status, and tapping the status field passes them on in a copy of the request.
 */
package app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.TimeOffChangeStatusTypeEnum
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.constant.WorkLeaveTypeEnum
import app.bridavex.taskeep.databinding.BottomSheetTimeOffChangeStatusBinding
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertPeriodOfDateToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class TimeOffChangeStatusBottomSheet(
    var changeStatus: TimeOffChangeStatusTypeEnum = TimeOffChangeStatusTypeEnum.REJECT,
    var workLeaveModel: WorkLeaveModel = WorkLeaveModel(),
    var changeStatusOnClickCallback: ((workLeaveModel: WorkLeaveModel) -> Unit)? = null,
    var primaryOnClickCallback: (() -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null
) : Hilt_TimeOffChangeStatusBottomSheet() {
    /**
     * Set in onCreateView. Every view access goes through safe calls, so those accesses do nothing
     * while this is null.
     */
    var binding: BottomSheetTimeOffChangeStatusBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    
    /**
     * Mirrors the description field. In EDIT mode it is seeded from supervisorDescription, and
     * afterTextChanged keeps it current after that.
     */
    var descriptionStr = ""

    /**
     * Stays CONFIRM unless EDIT mode overwrites it from the request's statusType. Nothing in this
     * class changes it later, and its ordinal is sent through the status-field callback.
     */
    var workLeaveStatusEnum: WorkLeaveStatusEnum = WorkLeaveStatusEnum.CONFIRM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetTimeOffChangeStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its request and callbacks live only in the instance that was shown: a sheet the system
        // rebuilds (the phone turned, the process restored) closes instead of coming back with dead
        // buttons.
        if (savedInstanceState != null) return dismiss()
        // Only EDIT shows the status field, prefills the description and expands the sheet. REJECT
        // and ACCEPT differ only in button color and title.
        when (changeStatus) {
            TimeOffChangeStatusTypeEnum.REJECT -> {
                binding?.footerButtonsParent?.primaryButton?.setButtonColorType(
                    itemColorType = ColorType.DANGER
                )
                binding?.footerButtonsParent?.primaryButton?.setButtonTitle(getString(R.string.str_reject_time_off))
                binding?.workLeaveStatusEditText?.gone()
            }

            TimeOffChangeStatusTypeEnum.ACCEPT -> {
                binding?.footerButtonsParent?.primaryButton?.setButtonColorType(
                    itemColorType = ColorType.SUCCESS
                )
                binding?.footerButtonsParent?.primaryButton?.setButtonTitle(getString(R.string.str_accept_time_off))
                binding?.workLeaveStatusEditText?.gone()
            }

            TimeOffChangeStatusTypeEnum.EDIT -> {
                binding?.footerButtonsParent?.primaryButton?.setButtonColorType(
                    itemColorType = ColorType.PRIMARY
                )
                binding?.footerButtonsParent?.primaryButton?.setButtonTitle(getString(R.string.str_edit))
                binding?.workLeaveStatusEditText?.visible()
                Timber.d("DescSupervisor::: ${workLeaveModel.supervisorDescription.orDefault()}")
                // Assigned directly because the TextWatcher is added later, in setListeners. The
                // setText below therefore does not update descriptionStr.
                descriptionStr = workLeaveModel.supervisorDescription.orDefault()
                binding?.descEditText?.editText?.setText(workLeaveModel.supervisorDescription.orDefault())
                // statusType is used as an index into the enum entries, so it must be a valid
                // ordinal. A null value falls back to orDefault's value.
                workLeaveStatusEnum =
                    WorkLeaveStatusEnum.entries[workLeaveModel.statusType.orDefault()]
                // Only CONFIRM and REJECT get a label. Any other status leaves the field empty,
                // while workLeaveStatusEnum still holds that status.
                if (workLeaveModel.statusType == WorkLeaveStatusEnum.CONFIRM.ordinal) {
                    binding?.workLeaveStatusEditText?.editText?.setText(getString(R.string.str_agreed))
                } else if (workLeaveModel.statusType == WorkLeaveStatusEnum.REJECT.ordinal) {
                    binding?.workLeaveStatusEditText?.editText?.setText(getString(R.string.str_rejected))
                } else {
                    binding?.workLeaveStatusEditText?.editText?.setText("")
                }

                // Posted to the main thread 150 ms later, so the expansion runs after
                // onViewCreated has returned.
                Handler(Looper.getMainLooper()).postDelayed({
                    expandBottomSheet()
                }, 150)
            }
        }
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // Only afterTextChanged does work. It copies the final text into descriptionStr for the
        // status-field callback.
        binding?.descEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                descriptionStr = s.toString()
            }
        })
        // Works as a button rather than an input. Each tap passes a copy of the request carrying
        // the current status ordinal and description, and workLeaveModel itself is left as it was.
        binding?.workLeaveStatusEditText?.setEditTextOnClickListener {
            changeStatusOnClickCallback?.invoke(
                workLeaveModel.copy(
                    statusType = workLeaveStatusEnum.ordinal,
                    supervisorDescription = descriptionStr
                )
            )
        }
        // The callback takes no arguments, so the edited description is not handed over here. The
        // sheet also does not dismiss itself on this tap.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.invoke()
        }
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // With no callback set, invoke yields null and the elvis branch dismisses the sheet.
            // With a callback set, it returns Unit, and the sheet stays open unless the callback
            // closes it.
            cancelOnClickCallback?.invoke() ?: run {
                dismiss()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setupData() {
        // The avatar is loaded only when a URL exists, so orDefault here only unwraps a non-null
        // value.
        workLeaveModel.memberProfileImgUrl?.let {
            binding?.avatarComponent?.loadItemImage(imageUrl = workLeaveModel.memberProfileImgUrl.orDefault())
        }
        binding?.userNameText?.text = workLeaveModel.memberName.orWithoutName(binding?.parent?.context!!)
        // type is used as an index into WorkLeaveTypeEnum.entries. Types other than HOURLY and
        // DAILY leave timeOffValueText as the layout defines it.
        when (WorkLeaveTypeEnum.entries[workLeaveModel.type.orDefault()]) {
            WorkLeaveTypeEnum.HOURLY -> {
                // Both ends are required. If either is missing, the period text is hidden instead
                // of partly filled.
                if (workLeaveModel.startAtUnix != null && workLeaveModel.endAtUnix != null) {
                    // The placeholders are swapped as literal text, not passed to String.format.
                    // Every "%s" becomes the start date in the user's calendar type, every "%d"
                    // the start time, and every "%f" the end time. For example, a template "%s, %d
                    // to %f" turns into "<date>, <start time> to <end time>".
                    val templateStr = binding?.parent?.context
                        ?.getString(R.string.str_hourly_time_off_template2)
                        ?.replace(
                            oldValue = "%s",
                            newValue = PersianDate(workLeaveModel.startAtUnix).convertToReadableDate(
                                calendarType = sharedPreferences.getCalendarType()
                            ),
                        )
                        ?.replace(
                            oldValue = "%d",
                            newValue = PersianDate(workLeaveModel.startAtUnix).getReadableTime(false, true, false)
                        )
                        ?.replace(
                            oldValue = "%f",
                            newValue = PersianDate(workLeaveModel.endAtUnix).getReadableTime(false, true, false)
                        )
                    binding?.timeOffValueText?.text = templateStr
                    binding?.timeOffValueText?.visible()
                } else {
                    binding?.timeOffValueText?.gone()
                }
            }

            WorkLeaveTypeEnum.DAILY -> {
                if (workLeaveModel.startAtUnix != null && workLeaveModel.endAtUnix != null) {
                    // Only "%s" is replaced, with the whole span from start to end. If the
                    // converter returns null, orDefault supplies the fallback text.
                    val templateStr = binding?.parent?.context
                        ?.getString(R.string.str_daily_time_off_days_count_template2)
                        ?.replace(
                            oldValue = "%s",
                            newValue = binding?.parent?.context?.convertPeriodOfDateToReadableDate(
                                from = workLeaveModel.startAtUnix,
                                to = workLeaveModel.endAtUnix,
                                calendarType = sharedPreferences.getCalendarType(),
                            ).orDefault(),
                        )
                    binding?.timeOffValueText?.text = templateStr
                    binding?.timeOffValueText?.visible()
                } else {
                    binding?.timeOffValueText?.gone()
                }
            }

            else -> {

            }
        }
    }
}
