/*
 * Handles submitting the tag-creation bottom sheet on the task detail dashboard. It creates the
 * tag through the fragment's tag view model and reacts to each emitted status. On success it
 * appends the tag to the selected task and sends an edit of that task, whose result goes to a
 * TagsResultCollector. The sheet is read through a Ref.ObjectRef, so each call uses whatever
 * instance the ref holds at that moment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.utils.MyKotlinExtension.createTaskBodyModel
import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Implemented as a function of the entered title and color, so an instance can be passed straight
 * in as the sheet's submit callback.
 */
class CreateTagSubmitHandler(
    private val createTagBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>,
    private val fragment: DetailTaskDashboardFragment
) : (String?, Int?) -> Unit {

    /**
     * A null sheet, binding or button counts as enabled (orTrue) and not loading (orFalse), so the
     * request still proceeds. A loading button or a missing connection returns without starting a
     * request.
     */
    override fun invoke(title: String?, color: Int?) {

        // check valid button
        if (createTagBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.buttonIsEnable.orTrue()) {

            // is not loading now
            if (createTagBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return

            // has connection ?
            if (!isNetworkConnected(
                    fragment.binding?.nestedParent?.context,
                    true,
                    fragment.binding?.nestedParent
                )
            ) return

            // Launched in the fragment's lifecycleScope, so collection is cancelled when the
            // fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                /**
                 * create tag
                 */
                val createTagModel = CreateTagBodyModel(
                    title.orDefault(),
                    color.orDefault().toHexColor(),
                    fragment.taskViewModel.selectedTaskModelLiveData.value?.project?.id
                )
                // A null title or color falls back to orDefault, and the color is sent as a hex
                // string. The project id comes from the selected task and is null when no task is
                // selected.
                fragment.tagViewModel.createTag(createTagModel)
                    .collect { response ->
                        when (response.status) {
                            // LOADING switches the button into loading, which the busy check in
                            // invoke then uses to reject repeated submits.
                            Status.LOADING -> {
                                createTagBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    true
                                )
                            }

                            // The temporary title, color and tag list are cleared only here, so an
                            // ERROR leaves them in place. The new tag's id is the response's data
                            // field, or orDefault when absent.
                            Status.SUCCESS -> {

                                // clear temp data
                                fragment.tempCreatedTagTitle = null
                                fragment.tempCreatedTagColor = null
                                fragment.tempTagItemList.clear()

                                // show toast
                                fragment.requireActivity().showToast(fragment.getString(R.string.str_tag_created))

                                // dismiss dialog
                                createTagBottomSheet.element?.dismiss()

                                // hide loading
                                createTagBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )

                                /**
                                 * add tag to task model
                                 */
                                val createdTag = TagModel(
                                    (response.data?.data).orDefault(),
                                    createTagModel.title,
                                    createTagModel.colorHex
                                )
                                // The tag is added in place to the task object held by the
                                // LiveData, and no new value is set. If no task is selected,
                                // nothing is added.
                                fragment.taskViewModel.selectedTaskModelLiveData.value?.let { task ->
                                    if (task.tags.isNullOrEmpty()) {
                                        // A null or empty tags list is replaced first, so in that
                                        // case the task ends up holding just the new tag.
                                        task.tags = arrayListOf<TagModel>()
                                    }
                                    task.tags?.add(createdTag)
                                }


                                /**
                                 * create body model
                                 */
                                val taskTags: ArrayList<TagModel>? =
                                    fragment.taskViewModel.selectedTaskModelLiveData.value?.tags
                                // The edit body is built from the task after the tag was appended,
                                // and taskTags is that same list. With no selected task, the
                                // collector gets an empty list instead.
                                val editTaskBodyModel = fragment.taskViewModel.selectedTaskModelLiveData.value.createTaskBodyModel(fragment.parentTaskId)

                                /**
                                 * edit selected task
                                 */
                                // has connection ?
                                if (!isNetworkConnected(
                                        fragment.requireActivity(),
                                        true,
                                        fragment.binding?.nestedParent
                                    )
                                ) return@collect
                                // If this second connection check fails, the tag is already
                                // created but the task edit is skipped. return@collect ends only
                                // this emission's handling.
                                fragment.lifecycleScope.launch {
                                    fragment.taskViewModel.editTask(editTaskBodyModel)
                                        .collect(
                                            TagsResultCollector<Any>(
                                                fragment,
                                                taskTags ?: arrayListOf()
                                            )
                                        )
                                }
                            }

                            // The button leaves loading and the error message is shown on
                            // nestedParent, while the sheet stays open.
                            Status.ERROR -> {
                                createTagBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                                fragment.binding?.nestedParent?.showResponseError(
                                    response.errorData?.errorMessage
                                )
                            }

                            else -> {}
                        }
                    }
            }

        } else {
            // Reached only when the primary button reports that it is disabled.
            fragment.requireActivity().showToast(fragment.getString(R.string.str_tag_title_not_selected))
        }
    }
}
