/*
 * Marks the repeat fragment as changed and sets its repetition type to once.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.constant.RepetitiveDateType

internal class RepeatTaskFragmentSetOnce(
  private val fragment: RepeatTaskFragment
) : () -> Unit {
  override fun invoke() {
    fragment.hasChanged = true
    fragment.repetitiveTaskType = RepetitiveDateType.ONCE
    // Both fields are assigned before this call, so it runs with the new type in place.
    fragment.setupRepeatTypeViews()
  }
}
