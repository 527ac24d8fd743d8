/*
 * Loads replies to the selected comment as paged data and shows them in the fragment's replies
 * list. For each emission of the view model's flow it builds a fresh adapter and concat adapter,
 * wires them into the RecyclerView and submits the page data on the main thread. It keeps no
 * state; it works through the fragment's fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import android.view.View
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters.CommentAdapter
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RepliesLoader (
    private val fragment: DetailCommentFragment
) {

    suspend fun load(scope: CoroutineScope) {
        var submitJob: Job? = null
        // Ids fall back through orDefault when no task or comment is selected.
        fragment.commentViewModel.allReplies(
            fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),
            fragment.commentViewModel.selectedCommentModelLiveData.value?.id.orDefault(),
            30
        )
            .collect {
                // Load-state observation is started again on the main thread for every emission.
                scope.launch(Dispatchers.Main) { fragment.observeReplyLoadStates() }
                fragment.commentsAdapter = CommentAdapter(
                    fragment.sharedPreferences.getCalendarType(),
                    false,
                    callback = IgnoreCommentAction,
                    onFileClick = FileOpenOrMenuClick(fragment),
                    onFileMenuClick = FileMenuClick(fragment),
                    onMenuClick = CommentMenuClick(fragment)
                )
                // Wraps the adapter with loading rows above and below the list.
                fragment.concatAdapter =
                    fragment.commentsAdapter?.withLoadStateHeaderAndFooter(LoadingPaginationAdapter(), LoadingPaginationAdapter())
                fragment.binding?.repliesRV?.apply {
                    adapter = fragment.concatAdapter
                    layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
                    isNestedScrollingEnabled = false
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                // Stops the previous emission's submit, whose adapter has just been replaced.
                submitJob?.cancel()
                // Captured locally so the launched coroutine submits to this adapter even if the
                // field changes later.
                val repliesAdapter = fragment.commentsAdapter
                if (it != null)
                    // Submitted in its own coroutine so later emissions are not held up by it.
                    submitJob = scope.launch(Dispatchers.Main) { repliesAdapter?.submitData(it.map(CommentPinTransform())) }
                fragment.checkAccess()
            }
    }


}
