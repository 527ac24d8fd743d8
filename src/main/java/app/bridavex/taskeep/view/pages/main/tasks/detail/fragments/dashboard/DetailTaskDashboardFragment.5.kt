package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.DueStatusType
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.getDueStatusBaseOnEndDate
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class DetailTaskDashboardFragment : Fragment() {
    /**
     * The binding is nullable, and every view access goes through a safe call, so updates made
     * while it is null do nothing.
     */
    private var binding: FragmentDetailTaskDashboardBinding? = null

    private fun setupTimeSpentViews(addedTimeSpent: Long?) {
        // A null spendTimeMin means the task has no time limit, so the bar is hidden and the limit
        // text shows the infinity string.
        if (taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin == null) {
            binding?.timeSpentSeekBar?.gone()
            binding?.timeSpentInfinityIcon?.visible()
            binding?.maxAllowableTimeOfTaskDoingValueText?.text = getString(app.bridavex.taskeep.R.string.str_infinity)
        } else {
            binding?.timeSpentSeekBar?.visible()
            binding?.timeSpentInfinityIcon?.gone()

            binding?.maxAllowableTimeOfTaskDoingValueText?.text =
                taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin.orDefault()
                    .convertToReadableTimeDuration(requireActivity())
            // Progress is the stored total plus addedTimeSpent, in minutes; a null on either side
            // counts as zero through orDefault. With a total of 30 and 15 added, the bar shows 45
            // against a limit of spendTimeMin.
            binding?.timeSpentSeekBar?.setItemProgress(
                progress = taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin.orDefault()
                    .toInt() + addedTimeSpent.orDefault().toInt(),
                overProgressPercentage = taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin.orDefault()
                    .toInt(),
                isAnimated = false
            )

            // Check if total spent time has reached the max allowable time.
            if (
                taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin != null &&
                taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin != null &&
                taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin.orDefault() >= taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin.orDefault()
            ) {
                binding?.timeSpentSeekBar?.setItemColorType(ColorType.DANGER)
                binding?.timeSpentValueText?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.text_danger
                    )
                )
            } else {
                binding?.timeSpentSeekBar?.setItemColorType(ColorType.SUCCESS)
                binding?.timeSpentValueText?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.text_success
                    )
                )
            }
        }

        // This runs in both branches, so the spent time text is set even when there is no limit. A
        // null total plus a null addition gives zero minutes.
        binding?.timeSpentValueText?.setText(
            (taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin.orDefault() + addedTimeSpent.orDefault())
                .toLong()
                .convertToReadableTimeDuration(requireActivity())
        )
    }

    private fun setupPeriodOfDoingViews() {
        // Setup tag color
        var periodOfDoingTagColor =
            ContextCompat.getColor(requireActivity(), app.bridavex.taskeep.R.color.bg_neutral_primary)
        // The default set above already covers every status, so a status with no branch here, or
        // an exception caught below, leaves the tag neutral.
        when (
            getDueStatusBaseOnEndDate(
                context = requireActivity(),
                startDate = taskViewModel.selectedTaskModelLiveData.value?.startAtUnix,
                endDate = taskViewModel.selectedTaskModelLiveData.value?.endAtUnix
            )
        ) {
            // Any exception from the color lookup is swallowed, so the color chosen before the
            // failure is kept.
            DueStatusType.NO_DUE -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_neutral_primary
                    )
            } catch (e: Exception) {
            }

            DueStatusType.HAS_DEADLINE -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_success_primary
                    )
            } catch (e: Exception) {
            }

            DueStatusType.UPCOMING -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_warning_primary
                    )
            } catch (e: Exception) {
            }

            DueStatusType.OVERDUE -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_danger_primary
                    )
            } catch (e: Exception) {
            }
        }

        // The empty text shows only when both dates are null. With a single date set, only that
        // date's tag is shown, and both tags share the due-status color.
        if (taskViewModel.selectedTaskModelLiveData.value?.startAtUnix != null || taskViewModel.selectedTaskModelLiveData.value?.endAtUnix != null) {
            binding?.periodOfDoingEmptyText?.gone()

            if (taskViewModel.selectedTaskModelLiveData.value?.startAtUnix == null) {
                binding?.periodOfDoingFromDateTag?.gone()
            } else {
                binding?.periodOfDoingFromDateTag?.visible()
                binding?.periodOfDoingFromDateTag?.setupTagItemColor(
                    colorType = ColorSelectorColorType.CUSTOM_COLOR,
                    color = periodOfDoingTagColor
                )
                // Both startDate and endDate are built from startAtUnix, so the from-tag describes
                // a single point in time rather than a range.
                binding?.periodOfDoingFromDateTag?.setTagTitle(
                    MyKotlinExtension.createDescForFromDate(
                        activity = requireActivity(),
                        startDate = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix),
                        endDate = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix),
                        calenderType = MyKotlinExtension.getCalendarType(sharedPreferences)
                    )
                )
            }

            if (taskViewModel.selectedTaskModelLiveData.value?.endAtUnix == null) {
                binding?.periodOfDoingToDateTag?.gone()
            } else {
                binding?.periodOfDoingToDateTag?.visible()
                binding?.periodOfDoingToDateTag?.setupTagItemColor(
                    colorType = ColorSelectorColorType.CUSTOM_COLOR,
                    color = periodOfDoingTagColor
                )
                // Both startDate and endDate are built from endAtUnix, so the to-tag describes a
                // single point in time.
                binding?.periodOfDoingToDateTag?.setTagTitle(
                    MyKotlinExtension.createDescForToDate(
                        activity = requireActivity(),
                        startDate = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix),
                        endDate = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix),
                        calenderType = MyKotlinExtension.getCalendarType(sharedPreferences)
                    )
                )
            }
        } else {
            binding?.periodOfDoingEmptyText?.visible()
            binding?.periodOfDoingFromDateTag?.gone()
            binding?.periodOfDoingToDateTag?.gone()
        }
    }

    private fun setupProjectViews() {
        // With no project, the tag is made invisible rather than gone, so it still takes up its
        // space while the empty text is shown.
        if (taskViewModel.selectedTaskModelLiveData.value?.project == null) {
            binding?.projectEmptyText?.visible()
            binding?.projectTag?.invisible()
        } else {
            binding?.projectEmptyText?.gone()
            binding?.projectTag?.visible()
            // A null colorHex falls back to orDefaultColor before parsing. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse, and nothing here catches it.
            binding?.projectTag?.setupTagItemColor(
                colorType = ColorSelectorColorType.CUSTOM_COLOR,
                color = Color.parseColor(
                    taskViewModel.selectedTaskModelLiveData.value?.project?.colorHex.orDefaultColor(
                        requireActivity()
                    )
                )
            )
            binding?.projectTag?.setTagTitle(
                taskViewModel.selectedTaskModelLiveData.value?.project?.name.orDefault()
            )
        }
    }
}
