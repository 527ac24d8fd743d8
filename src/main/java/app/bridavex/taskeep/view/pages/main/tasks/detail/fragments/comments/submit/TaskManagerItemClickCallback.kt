/*
 * When a user row is picked, marks the fragment as changed, clears its temporary manager list and
 * records the user. It then inserts a member tag for that user into the comment editor and closes
 * the manager selector sheet if one exists.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.utils.MyKotlinExtension.createSpannedTextFormat
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Callback for handling task manager item clicks in comment submission
 */
class TaskManagerItemClickCallback
constructor(
    private val fragment: SubmitCommentFragment,
    private val model: UserModel
) : () -> Unit {
    override fun invoke() {
        fragment.hasChanged = true
        fragment.tempTaskManagerItemList.clear()
        fragment.taskManagerItemList.add(element = model)
        // The tag label falls back to userName when fullName is empty or null. For example,
        // fullName "" and userName "sam" give a tag built from "sam".
        val tagName = (if (model.fullName.isEmptyOrNull()) model.userName else model.fullName).createNameForTag()
        val memberStyledText = fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.MEMBER,
                model.id.orDefault()
            )
        // If binding is null, no tag is inserted, but the user stays added to taskManagerItemList.
        fragment.binding?.commentEditText?.addViewToText(
            title = tagName,
            replacementText = memberStyledText,
            addedViewToTextType = AddedViewToTextType.MEMBER,
            tagValue = model.id,
            callback = {

            }
        )
        if (fragment.taskManagerItemSelectorBottomSheet != null)
            fragment.taskManagerItemSelectorBottomSheet?.dismiss()
    }
}
