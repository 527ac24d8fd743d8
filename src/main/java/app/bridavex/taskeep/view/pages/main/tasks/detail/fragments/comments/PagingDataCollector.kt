/*
 * Receives each PagingData of comments, rebuilds the fragment's comment adapter and mirrors its
 * load states into the fragment's loading and banner views. Each emit cancels the prior load-state
 * job and starts a new one on the main dispatcher. It then builds a CommentAdapter with open,
 * reply and menu callbacks, wraps it with loading header and footer, attaches it to the
 * RecyclerView and submits non-null data.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters.CommentAdapter
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class PagingDataCollector(private val scope: CoroutineScope, private val fragment: DetailTaskCommentsFragment) : FlowCollector<PagingData<CommentModel>?> {
    /**
     * Load-state collection for the current emission, kept so the next emit can cancel it before
     * starting another.
     */
    private var loadStateJob: Job? = null

    override suspend fun emit(data: PagingData<CommentModel>?) {
        // The previous adapter's load-state collector is cancelled, so one runs at a time.
        loadStateJob?.cancel()
        loadStateJob = scope.launch(Dispatchers.Main) {
            // fragment.commentsAdapter is read when this coroutine body runs, not at launch;
            // collectLatest drops handling of a state once a newer one arrives.
            fragment.commentsAdapter?.loadStateFlow?.collectLatest { loadStateData ->
                Timber.d("LoadStateData::: " + loadStateData.append.endOfPaginationReached)
                when (loadStateData.refresh) {
                    is LoadState.NotLoading -> {
                        // The empty banner shows only when refresh finished, append reached the
                        // end and nothing was loaded; e.g. itemCount 0 shows the no-comments text,
                        // itemCount 3 hides the banner.
                        if (loadStateData.append.endOfPaginationReached && fragment.commentsAdapter?.itemCount == 0) {
                            fragment.binding?.parent?.showBannerParent(true, fragment.getString(R.string.str_there_is_no_comment_to_show))
                        }else fragment.binding?.parent?.showBannerParent(false)
                        fragment.binding?.parent?.showLoadingParent(false)
                        // Reports the number of items held by the adapter, or 0 when there is no
                        // adapter, before calling checkAccess.
                        fragment.commentsCountCallBack(fragment.commentsAdapter?.itemCount ?: 0)
                        fragment.checkAccess()
                    }
                    is LoadState.Loading -> fragment.binding?.parent?.showLoadingParent(true)
                    is LoadState.Error -> {
                        fragment.binding?.parent?.showLoadingParent(false)
                        // A failed refresh hides loading and shows an error banner whose retry
                        // button calls setupData(true).
                        fragment.binding?.parent?.showBannerParent(true, fragment.getString(R.string.str_there_is_a_problem_in_get_data), bannerButtonTitle = fragment.getString(R.string.str_retry), bannerShowButton = true){
                            fragment.setupData(true)
                        }
                    }
                }
            }
        }

        // A new adapter replaces the previous one on every emission, so no earlier items carry
        // over; the calendar type read from shared preferences is passed in.
        fragment.commentsAdapter = CommentAdapter(with(MyKotlinExtension) { fragment.sharedPreferences.getCalendarType() },
            callback = { comment ->
                fragment.commentViewModel.selectedCommentModelLiveData.postValue(comment)
                fragment.findNavController().navigateWithAnimation(R.id.detailCommentFragment, Bundle().apply { putString("ITEM_ID", comment.id.orDefault()) })
            }, sendReplyCallback = { comment ->
                // Replies are not allowed on archived tasks
                val isArchived = with(MyKotlinExtension) {
                    fragment.taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(fragment.binding?.parent!!)
                }
                if (isArchived.orFalse().not()) {
                    fragment.commentViewModel.selectedCommentModelLiveData.postValue(comment)
                    fragment.findNavController().navigateWithAnimation(R.id.submitReplyFragment, Bundle().apply { putString("ITEM_ID", comment.id.orDefault()) })
                }
            }, onMenuClick = { view, comment ->
                fragment.commentMenuOnClick(view, comment)
            }
        )
        //IMPORTANT NOTE: use 'withLoadStateHeaderAndFooter' for concat loading and footer adapter
        val adapter = fragment.commentsAdapter?.withLoadStateHeaderAndFooter (
            header = LoadingPaginationAdapter(), footer = LoadingPaginationAdapter())

        // The RecyclerView gets the header/footer-wrapped adapter rather than commentsAdapter
        // directly, plus a fresh LinearLayoutManager on each emission.
        fragment.binding?.commentsRV?.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
        }

        if (data != null){
            Timber.d("DetailTaskCommentsFragment:::GET_DATA")
            val pagingAdapter = fragment.commentsAdapter
            // submitData suspends while this PagingData stays active, so it runs in its own
            // coroutine; with null data the new adapter stays empty.
            scope.launch(Dispatchers.Main) { pagingAdapter?.submitData(data) }
        }
    }
}
