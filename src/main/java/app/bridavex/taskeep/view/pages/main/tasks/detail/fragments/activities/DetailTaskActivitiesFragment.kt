/*
 * Shows the activity list of the currently selected task in a RecyclerView. The fragment reads the
 * selected task from the activity-scoped TaskViewModel, and each non-null selection starts a
 * collection of that task's activities. The collection restarts whenever the view reaches STARTED
 * again. On a SUCCESS status it installs a fresh adapter, formatted with the calendar type read
 * from the injected preferences; any other status leaves the list unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.activities

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.databinding.FragmentDetailTaskActivitiesBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailTaskActivitiesFragment : Hilt_DetailTaskActivitiesFragment() {
    /**
     * Null until onCreateView runs, so every view access goes through safe calls.
     */
    internal var binding: FragmentDetailTaskActivitiesBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private val taskViewModel by activityViewModels<TaskViewModel>()
    private var activitiesJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentDetailTaskActivitiesBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Observing with viewLifecycleOwner ties updates to the view, so no emission reaches a
        // destroyed binding. Each non-null selection calls setupData again, which replaces the
        // earlier collection.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) setupData()
        }

    }

    private fun setupData() {
        // Activities are only loaded while a network connection is available
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Cancels the previous collection so only the latest selection feeds the list;
            // otherwise an earlier task's results could overwrite it.
            activitiesJob?.cancel()
            activitiesJob = lifecycleScope.launch {
                // Suspends until the view lifecycle is STARTED, cancels when it stops, and on
                // restart calls allTaskActivities again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The id is re-read from the LiveData, and orDefault covers a null task or id.
                    taskViewModel.allTaskActivities(taskViewModel.selectedTaskModelLiveData.value?.id.orDefault())
                        .collect {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    // A new adapter and layout manager are set on every SUCCESS
                                    // emission; the click callback is empty.
                                    val adapter = TaskActivitiesAdapter(
                                        sharedPreferences.getCalendarType(),
                                        callback = { }
                                    )
                                    binding?.activitiesRV?.let {
                                        it.adapter = adapter
                                        it.layoutManager =
                                            LinearLayoutManager(binding?.parent?.context)
                                    }
                                    adapter.submitList(it.data?.data)
                                }
                                else -> {
                                }
                            }
                        }
                }
            }

        }

    }

}
