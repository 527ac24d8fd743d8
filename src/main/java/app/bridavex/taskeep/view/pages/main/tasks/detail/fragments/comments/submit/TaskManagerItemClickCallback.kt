package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Callback for handling task manager item clicks in comment submission
 */
class TaskManagerItemClickCallback
constructor(
    private val fragment: SubmitCommentFragment,
    private val model: UserModel
) : () -> Unit {
    // Marks the comment as changed, appends the manager (no duplicate check), inserts a member tag
    // keyed by the user id, then closes the sheet.
    override fun invoke() {
        fragment.hasChanged = true
        fragment.tempTaskManagerItemList.clear()
        fragment.taskManagerItemList.add(element = model)
        val tagName = MyKotlinExtension.createNameForTag(model.fullName)
        val memberStyledText = MyKotlinExtension
            .createSpannedTextFormat(
                fragment.requireActivity(),
                AddedViewToTextType.MEMBER,
                model.id.orDefault()
            )
        // Skipped without error when the binding is gone, but the manager is still recorded in the
        // list.
        fragment.binding?.commentEditText?.addViewToText(
            text = tagName,
            addedViewObject = memberStyledText,
            addedViewToTextType = AddedViewToTextType.MEMBER,
            addedViewToTextObjId = model.id,
            layout = {

            }
        )
        if (fragment.taskManagerItemSelectorBottomSheet != null)
            fragment.taskManagerItemSelectorBottomSheet?.dismiss()
    }
}
