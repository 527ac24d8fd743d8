/*
 * Marks the repeat fragment as changed and sets its repetition type to yearly.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.constant.RepetitiveDateType

internal class RepeatTaskFragmentSetYearly(
  private val fragment: RepeatTaskFragment
) : () -> Unit {
  override fun invoke() {
    fragment.hasChanged = true
    fragment.repetitiveTaskType = RepetitiveDateType.YEARLY
    // Both fields are assigned before this call, so it runs with the new type in place.
    fragment.setupRepeatTypeViews()
  }
}
