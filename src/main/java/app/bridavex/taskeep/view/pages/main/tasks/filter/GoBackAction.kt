/*
 * Leaves the filter page through the activity's back handling after clearing the changed flag.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

internal class GoBackAction(private val fragment: FilterTaskFragment) : () -> Unit {
    override fun invoke() {
        fragment.hasChanged=false
        fragment.requireActivity().onBackPressed()
    }
}
