package app.bridavex.taskeep.view.pages.main.tasks

import android.content.SharedPreferences
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.view.adapters.KanbanCategoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isVisible
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject

@AndroidEntryPoint
class AllTasksFragment : Hilt_AllTasksFragment() {

    var binding: FragmentAllTasksBinding? = null

    val statusList: ArrayList<StatusModel> = arrayListOf()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var delayWorker: DelayWorker

    private var isPaused = false

    @Inject
    lateinit var popupComponent: PopupComponent

    fun setupKanbanRV() {

        // Declared before the lambda and assigned after it, because selectKanban needs the adapter
        // and the adapter needs selectKanban; a tap can only happen once the assignment below has
        // run.
        var kanbanCategoryAdapter: KanbanCategoryAdapter? = null

        // Marks the tapped status as selected, clears the others and reloads the kanban tasks
        val selectKanban: ((StatusModel) -> Unit) = {
            statusList.forEachIndexed { i, item ->
                if (item.id == it.id) {
                    // Only a status whose flag actually flips gets notifyItemChanged, so
                    // re-tapping the selected status rebinds no rows but still refetches tasks
                    // below.
                    if (item.isSelected.orFalse().not()) {
                        item.isSelected = true
                        // Passing Unit as the payload makes this a partial rebind, so RecyclerView
                        // skips the full change animation for the row.
                        kanbanCategoryAdapter?.notifyItemChanged(i, Unit)
                    }
                } else {
                    if (item.isSelected.orFalse()) {
                        item.isSelected = false
                        kanbanCategoryAdapter?.notifyItemChanged(i, Unit)
                    }
                }
            }
            taskViewModel.fetchAllTasks = true
            setupKanbanTasksRV()
        }
        kanbanCategoryAdapter = KanbanCategoryAdapter(
            selectKanban
        )

        binding?.kanbanCategoryRV?.apply {
            adapter = kanbanCategoryAdapter
            layoutManager = LinearLayoutManager(
                binding?.parent?.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Forces right-to-left order so the horizontal status strip starts from the right edge
            // whatever the device locale is.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // The same list instance is handed to the adapter, and selectKanban then edits its items
        // in place, which is why it notifies rows by index itself rather than submitting a new
        // list.
        kanbanCategoryAdapter.submitList(statusList)
        // Tasks load once for the initial selection; every later selection reloads them through
        // selectKanban.
        setupKanbanTasksRV()
    }

    fun searchItems() {
        // A search only runs while the detailed search bar is visible; otherwise the call does
        // nothing.
        if (binding?.appbar?.detailSearchParent?.isVisible().orFalse()) {
            // Same ordering as in selectKanban: raise the flag first, then rebuild the list.
            taskViewModel.fetchAllTasks = true
            setupTaskRV()
        }
    }

    private fun setupSortView() {
        // Every non-default order shows its label and a direction arrow: an ASC sort gets the down
        // arrow and any other sort type gets the up arrow. The divider is shown only when a real
        // order is chosen.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                binding?.sortItem?.apply {
                    // With no ordering the label is "none" and the chevron signals that tapping
                    // opens the sort options.
                    setItemDescText(getString(R.string.str_none), false)
                    showBadgeView(false)
                    setItemLeftIcon(R.drawable.chevronleft_16, true)
                    leftDivider?.gone()
                }
            }

            OrderType.CREATED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_create_date), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }

            }

            OrderType.MODIFIED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_modified_date), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }

            }

            OrderType.START_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_start_of_period_of_doing), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }

            }

            OrderType.END_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_due_date), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PRIORITY -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_priority), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.COST -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_task_value), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_max_time_of_doing), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PROJECT_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_project), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NUMBER -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_task_number), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_alphabet), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.STATUS -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_status), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }
        }
        // The list is rebuilt after the sort row is updated, so any change to the order or
        // direction reaches the list in the same call.
        setupTaskRV()
    }

    fun setupFilterView() {
        // The count is read twice, here and for the label, so both must agree for the badge text
        // to match the branch taken.
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                // Fills the "%s" slot by plain text replacement, so a translation of this template
                // must keep the literal "%s", not a numbered placeholder.
                setItemDescText(
                    getString(R.string.str_filter_count_template).replace(
                        "%s",
                        filterViewModel.getFilterCount().toString()
                    ), true
                )
                showBadgeView(false)
                // While filters are active the left icon becomes a trash icon tinted with the
                // danger colour, signalling that tapping clears them.
                setItemLeftIcon(R.drawable.trash_16, true)
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_danger
                    )
                )
                leftDivider?.visible()
            }
        } else {
            binding?.filterItem?.apply {
                setItemDescText(getString(R.string.str_none), false)
                showBadgeView(false)
                setItemLeftIcon(R.drawable.chevronleft_16, true)
                // The tint must be reset here, because the view keeps the danger colour from the
                // other branch after the filters are cleared.
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_tertiary
                    )
                )
                leftDivider?.gone()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Records that the screen has left the foreground at least once, so onResume can tell a
        // return from the first start.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The very first resume skips this, since the list is built during setup. The flag is
        // never cleared, so every return after a pause rebuilds the task list with the true
        // argument.
        if (isPaused) {
            setupTaskRV(true)
        }
    }
}
