/*
 * Supplies the hosting Activity's ViewModelStore, so ViewModels fetched through it live as long as
 * that Activity.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Producer that yields the owning Activity's store. */
class ActivityViewModelStoreLambda7(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> {
    /**
     * requireActivity throws if the Fragment is not attached, so invoke only after attachment.
     */
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
