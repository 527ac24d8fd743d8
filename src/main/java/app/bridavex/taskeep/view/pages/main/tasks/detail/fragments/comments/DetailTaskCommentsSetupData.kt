package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope

// Collects the selected task's comments into the fragment; the flow never completes
fun DetailTaskCommentsSetupData(fragment: DetailTaskCommentsFragment,fetch:Boolean): suspend CoroutineScope.() -> Unit = {
    val scope = this
    fragment.commentViewModel.allComments(fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),30, fetch).collect(PagingDataCollector(scope, fragment))
}
