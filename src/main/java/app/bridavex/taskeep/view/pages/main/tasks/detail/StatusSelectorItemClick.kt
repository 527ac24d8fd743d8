/*
 * Builds the click handler for a status option. When the network check passes, it sends a status
 * change for the selected task and lets StatusChangeCollector apply the result.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.ChangeStatusBodyModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.launch

/**
 * The function returns a lambda, so the request only runs when the handler is invoked, not when it
 * is created.
 */
fun DetailTaskFragment.statusSelectorItemClick(statusModel: StatusModel): () -> Unit = {
    val ctx = binding?.parent?.context
    if (isNetworkConnected(ctx, true, binding?.parent))
        lifecycleScope.launch {
            val body = ChangeStatusBodyModel(
                taskId = taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),
                statusId = statusModel.id.orDefault()
            )
            // Collecting inside lifecycleScope ties the request to the fragment's lifecycle, so it
            // is cancelled when that lifecycle is destroyed.
            taskViewModel.changeTaskStatus(body).collect(StatusChangeCollector(this@statusSelectorItemClick, statusModel))
        }
}
