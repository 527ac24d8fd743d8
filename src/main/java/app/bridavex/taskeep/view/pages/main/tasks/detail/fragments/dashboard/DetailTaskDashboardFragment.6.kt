package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.NavMainGraphDirections
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.viewmodel.TaskViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.DpConverter
import ir.bridavex.standardcomponent.utils.capitalizeFirstLetter
import ir.bridavex.standardcomponent.utils.fromHtml
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible
import java.util.Calendar

@AndroidEntryPoint
class DetailTaskDashboardFragment  : Fragment() {

    //region Members definition
    private var binding : FragmentDetailTaskDashboardBinding? = null

    /**
     * Scoped to the activity, so this fragment reads the same selected task that an earlier screen
     * set. Every setup method reads selectedTaskModelLiveData.value once and never observes it, so
     * later changes to the task are not shown until setupUi runs again.
     */
    private val taskViewModel : TaskViewModel by activityViewModels()

    //endregion

    //region Private Methods
    private fun setupUi(){

        // The order of these calls does not matter. Each one touches only its own views and reads
        // the task independently.
        setupBackBtn()

        setupPriorityOfDoingViews()

        setupProjectView()

        setupModuleView()

        setupRemindView()

        setupDeadlineView()

        setupDescriptionView()

        setupManagementsViews()

        setupContributorsViews()

        setupTagsViews()

    }

    private fun setupBackBtn(){
        // The back button pops the navigation back stack rather than finishing the activity.
        binding?.backBtn?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupProjectView(){

        // Color.parseColor throws on a string it cannot parse. orDefaultColor only supplies a
        // value when colorHex is null, so a non-null colorHex must already be a valid colour
        // string.
        binding?.projectComponent?.setupComponentTypeAccordingToColor(
            ColorSelectorColorType.CUSTOM_COLOR,
            Color.parseColor(
                taskViewModel.selectedTaskModelLiveData.value?.projectModel?.colorHex
                    .orDefaultColor(requireActivity())
            )
        )
        // A missing project title falls back to the localized "without name" text from
        // orWithoutName.
        binding?.projectComponent?.setTagTitle(
            taskViewModel.selectedTaskModelLiveData.value?.projectModel?.title
                .orWithoutName(requireActivity())
        )

    }

    private fun setupModuleView(){

        // The module section is always hidden, whatever the task holds.
        binding?.moduleLayout?.root?.gone()

    }

    private fun setupRemindView(){

        // Both instances start with the device's default time zone. The comparisons are therefore
        // made in local time, and the field values can shift across a zone change.
        val today = Calendar.getInstance()
        val remindAtTime = Calendar.getInstance()


        // A null reminder returns from the whole method here, before any of the date branches
        // below. The empty-state text is shown and the tag is made invisible rather than gone, so
        // it keeps its layout space.
        remindAtTime.time = taskViewModel.selectedTaskModelLiveData.value?.remindAtTime
            ?: run {
                binding?.remindForEmptyText?.visible()
                binding?.remindFor?.invisible()
                return
            }


        // The branches compare calendar fields only, so the time of day is ignored. A reminder at
        // 23:59 today still counts as today. Equal and greater are mutually exclusive, so at most
        // one branch below colours and titles the tag.
        if(
            today.get(Calendar.YEAR) == remindAtTime.get(Calendar.YEAR)
            && today.get(Calendar.MONTH) == remindAtTime.get(Calendar.MONTH)
            && today.get(Calendar.DAY_OF_MONTH) == remindAtTime.get(Calendar.DAY_OF_MONTH)
        ){
            binding?.remindForEmptyText?.gone()
            binding?.remindFor?.visible()
            binding?.remindFor?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                ContextCompat.getColor(requireActivity(), R.color.success_color)
            )
            binding?.remindFor?.setTagTitle(
                getString(R.string.sexy_today).capitalizeFirstLetter()
            )
        }

        // A reminder on an earlier day of the current month gets the danger colour and the
        // past-date title.
        if(
            today.get(Calendar.YEAR) > remindAtTime.get(Calendar.YEAR)
            || (
                today.get(Calendar.YEAR) == remindAtTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == remindAtTime.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) > remindAtTime.get(Calendar.DAY_OF_MONTH)
            )
        ){
            binding?.remindForEmptyText?.gone()
            binding?.remindFor?.visible()
            binding?.remindFor?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                ContextCompat.getColor(requireActivity(), R.color.danger_color)
            )
            binding?.remindFor?.setTagTitle(
                getString(R.string.sexy_past_date).capitalizeFirstLetter()
            )
        }

        // A reminder on a later day gets the warning colour and a short date in place of a
        // relative word.
        if(
            today.get(Calendar.YEAR) < remindAtTime.get(Calendar.YEAR)
            || (
                today.get(Calendar.YEAR) == remindAtTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) < remindAtTime.get(Calendar.MONTH)
            )
            || (
                today.get(Calendar.YEAR) == remindAtTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == remindAtTime.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < remindAtTime.get(Calendar.DAY_OF_MONTH)
            )

        ){
            binding?.remindForEmptyText?.gone()
            binding?.remindFor?.visible()
            binding?.remindFor?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                ContextCompat.getColor(requireActivity(), R.color.warning_color)
            )

            val dayRemind : Int
                = remindAtTime.get(Calendar.DAY_OF_MONTH)

            // Calendar.MONTH is zero-based (JANUARY is 0), so the value is matched against the
            // Calendar constants rather than 1 to 12. "_" appears only if the field holds a value
            // outside those twelve.
            val monthNameRemind : String
                    = when(remindAtTime.get(Calendar.MONTH)){
                        Calendar.JANUARY -> getString(R.string.sexy_short_january)
                        Calendar.FEBRUARY -> getString(R.string.sexy_short_february)
                        Calendar.MARCH -> getString(R.string.sexy_short_march)
                        Calendar.APRIL -> getString(R.string.sexy_short_april)
                        Calendar.MAY -> getString(R.string.sexy_short_may)
                        Calendar.JUNE -> getString(R.string.sexy_short_june)
                        Calendar.JULY -> getString(R.string.sexy_short_july)
                        Calendar.AUGUST -> getString(R.string.sexy_short_august)
                        Calendar.SEPTEMBER -> getString(R.string.sexy_short_september)
                        Calendar.OCTOBER -> getString(R.string.sexy_short_october)
                        Calendar.NOVEMBER -> getString(R.string.sexy_short_november)
                        Calendar.DECEMBER -> getString(R.string.sexy_short_december)
                        else -> "_"
                    }


            // The title is the day number, a space and the short month name. For example, the 5th
            // of March shows "5" followed by the sexy_short_march string.
            binding?.remindFor?.setTagTitle(
                "$dayRemind $monthNameRemind"
            )
        }


    }

    private fun setupDeadlineView(){

        val today = Calendar.getInstance()
        val deadlineTime = Calendar.getInstance()

        // Same early return as for the reminder. With no deadline, only the empty text is visible
        // and the tag keeps its space.
        deadlineTime.time = taskViewModel.selectedTaskModelLiveData.value?.deadline
            ?: run {
            binding?.deadlineEmptyText?.visible()
            binding?.deadline?.invisible()
            return
        }


        // The deadline uses the same three day-level checks and colours as the reminder: success
        // for today, danger for an earlier day and warning for a later one.
        if(
            today.get(Calendar.YEAR) == deadlineTime.get(Calendar.YEAR)
            && today.get(Calendar.MONTH) == deadlineTime.get(Calendar.MONTH)
            && today.get(Calendar.DAY_OF_MONTH) == deadlineTime.get(Calendar.DAY_OF_MONTH)
        ){
            binding?.deadlineEmptyText?.gone()
            binding?.deadline?.visible()
            binding?.deadline?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                ContextCompat.getColor(requireActivity(), R.color.success_color)
            )
            binding?.deadline?.setTagTitle(
                getString(R.string.sexy_today).capitalizeFirstLetter()
            )
        }

        if(
            today.get(Calendar.YEAR) > deadlineTime.get(Calendar.YEAR)
            || (
                today.get(Calendar.YEAR) == deadlineTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == deadlineTime.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) > deadlineTime.get(Calendar.DAY_OF_MONTH)
            )
        ){
            binding?.deadlineEmptyText?.gone()
            binding?.deadline?.visible()
            binding?.deadline?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                ContextCompat.getColor(requireActivity(), R.color.danger_color)
            )
            binding?.deadline?.setTagTitle(
                getString(R.string.sexy_past_date).capitalizeFirstLetter()
            )
        }

        if(
            today.get(Calendar.YEAR) < deadlineTime.get(Calendar.YEAR)
            || (
                today.get(Calendar.YEAR) == deadlineTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) < deadlineTime.get(Calendar.MONTH)
            )
            || (
                today.get(Calendar.YEAR) == deadlineTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == deadlineTime.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < deadlineTime.get(Calendar.DAY_OF_MONTH)
            )

        ){
            binding?.deadlineEmptyText?.gone()
            binding?.deadline?.visible()
            binding?.deadline?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                ContextCompat.getColor(requireActivity(), R.color.warning_color)
            )

            // The title is built the same way as the reminder title, from the day of month and the
            // short month name.
            val dayRemind : Int
                    = deadlineTime.get(Calendar.DAY_OF_MONTH)

            val monthNameRemind : String
                    = when(deadlineTime.get(Calendar.MONTH)){
                Calendar.JANUARY -> getString(R.string.sexy_short_january)
                Calendar.FEBRUARY -> getString(R.string.sexy_short_february)
                Calendar.MARCH -> getString(R.string.sexy_short_march)
                Calendar.APRIL -> getString(R.string.sexy_short_april)
                Calendar.MAY -> getString(R.string.sexy_short_may)
                Calendar.JUNE -> getString(R.string.sexy_short_june)
                Calendar.JULY -> getString(R.string.sexy_short_july)
                Calendar.AUGUST -> getString(R.string.sexy_short_august)
                Calendar.SEPTEMBER -> getString(R.string.sexy_short_september)
                Calendar.OCTOBER -> getString(R.string.sexy_short_october)
                Calendar.NOVEMBER -> getString(R.string.sexy_short_november)
                Calendar.DECEMBER -> getString(R.string.sexy_short_december)
                else -> "_"
            }


            binding?.deadline?.setTagTitle(
                "$dayRemind $monthNameRemind"
            )
        }


    }

    private fun setupDescriptionView(){

        // A null description makes this check false, so it falls into the else branch. There
        // orDefault() stands in for the null before the text is parsed as HTML. Only a non-null
        // empty string shows the empty state.
        if(taskViewModel.selectedTaskModelLiveData.value?.description?.isEmpty() == true){
            binding?.descriptionEmptyText?.visible()
            binding?.description?.invisible()
        }else{
            binding?.descriptionEmptyText?.gone()
            binding?.description?.visible()
            binding?.description?.setText(
                taskViewModel.selectedTaskModelLiveData.value?.description.orDefault().fromHtml()
            )
        }

    }

    private fun setupManagementsViews(){

        val managersList : ArrayList<UserModel> = arrayListOf()

        taskViewModel.selectedTaskModelLiveData.value?.taskMembers?.forEach {
            // Members are matched by the enum ordinal, not by name. Reordering TaskMemberType
            // would silently change who is listed as a manager.
            if(it.type == TaskMemberType.OWNER.ordinal){
                managersList.add(
                    UserModel(
                        id = it.id.orDefault(),
                        userName = it.memberName.orWithoutName(requireActivity()),
                        profileImgUrl = it.memberProfileImgUrl.orDefault()
                    )
                )
            }
        }

        if(managersList.isEmpty()){
            binding?.managersEmptyText?.visible()
            binding?.managersDetail?.invisible()
        }else{
            binding?.managersEmptyText?.gone()
            binding?.managersDetail?.visible()
            val adapter = TaskUsersAdapter()
            binding?.managersRV?.let {
                it.adapter = adapter
                // Flexbox with wrapping rows lets the avatars flow onto new lines instead of
                // scrolling sideways.
                val manager = FlexboxLayoutManager(it.context)
                manager.flexWrap = FlexWrap.WRAP
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = manager
                // Nested scrolling is turned off so the list scrolls with the parent layout rather
                // than on its own.
                it.isNestedScrollingEnabled = false
            }
            // A new adapter is built on each call, so the submitted list fully replaces anything
            // shown before.
            adapter.submitList(managersList)
        }

    }

    private fun setupContributorsViews(){

        val contributorsList : ArrayList<UserModel> = arrayListOf()

        taskViewModel.selectedTaskModelLiveData.value?.taskMembers?.forEach {
            // The same ordinal match picks out coworkers. A member whose type is neither OWNER nor
            // COWORKER appears in neither list.
            if(it.type == TaskMemberType.COWORKER.ordinal){
                contributorsList.add(
                    UserModel(
                        id = it.id.orDefault(),
                        userName = it.memberName.orWithoutName(requireActivity()),
                        profileImgUrl = it.memberProfileImgUrl.orDefault()
                    )
                )
            }
        }

        if(contributorsList.isEmpty()){
            binding?.contributorsEmptyText?.visible()
            binding?.contributorsDetail?.invisible()
        }else{
            binding?.contributorsEmptyText?.gone()
            binding?.contributorsDetail?.visible()
            val adapter = TaskUsersAdapter()
            binding?.contributorsRV?.let {
                it.adapter = adapter
                val manager = FlexboxLayoutManager(it.context)
                manager.flexWrap = FlexWrap.WRAP
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = manager
                it.isNestedScrollingEnabled = false
            }
            adapter.submitList(contributorsList)
        }

    }

    private fun setupPriorityOfDoingViews(){

        // The tag is shown only when a priority object exists. Its title falls back through
        // orDefault() when the title is null.
        if(taskViewModel.selectedTaskModelLiveData.value?.priority == null){
            binding?.priorityEmptyText?.visible()
            binding?.priorityTag?.invisible()
        }else{
            binding?.priorityEmptyText?.gone()

            binding?.priorityTag?.visible()
            binding?.priorityTag?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                Color.parseColor(
                    taskViewModel.selectedTaskModelLiveData.value?.priority?.colorHex
                        .orDefaultColor(requireActivity())
                ))

            binding?.priorityTag?.setTagTitle(taskViewModel.selectedTaskModelLiveData.value?.priority?.title.orDefault())
        }

    }

    private fun setupTagsViews(){

        val tagsList : ArrayList<TagModel> = arrayListOf()

        taskViewModel.selectedTaskModelLiveData.value?.tags?.forEach {
            tagsList.add(
                TagModel(
                    id = it.id.orDefault(),
                    title = it.title.orWithoutName(requireActivity()),
                    customColorCode = it.colorHex,
                    onClickTagListener = {
                        showTagSelectorBottomSheet()
                    }
                )
            )
        }

        if(tagsList.isEmpty()){
            binding?.tagsEmptyText?.visible()
            binding?.tagsDetail?.invisible()
        }else{
            binding?.tagsEmptyText?.gone()
            binding?.tagsDetail?.visible()
            val adapter = TaskTagsAdapter()
            binding?.tagsRV?.let {
                it.adapter = adapter
                val manager = FlexboxLayoutManager(it.context)
                manager.flexWrap = FlexWrap.WRAP
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = manager
                it.isNestedScrollingEnabled = false
            }
            adapter.submitList(tagsList)
        }

    }

    private fun showTagSelectorBottomSheet(selectedTagId : String? = null, editable : Boolean = false){

        findNavController().navigate(
            NavMainGraphDirections.toBottomSheetTagSelector(
                // TODO : Add tags id if exists
            )
        )

    }

    private fun showTaskPriorityOptions(){
        //TODO : Implement it
    }

    private fun showProjectOptions(){
        //TODO : Implement it
    }


    private fun showModuleOptions(){
        //TODO : Implement it
    }



    private fun showDeadlineBottomSheet(){
        //TODO : Implement it
    }

    private fun setupDescriptionElevation(){
        binding?.let {

            // The label gets a 4dp shadow only while the parent is scrolled away from the top, and
            // loses it again once scrollY returns to 0.
            if(it.scrollParentLayout.scrollY > 0){
                it.descriptionLabel.elevation = DpConverter.dpToPx(4, requireActivity()).toFloat()
            }else{
                it.descriptionLabel.elevation = DpConverter.dpToPx(0, requireActivity()).toFloat()
            }

        }
    }
    //endregion

}
