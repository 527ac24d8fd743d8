/*
 * Shows a one-item popup beside a quick-access entry that offers to delete it. Choosing delete
 * closes the popup and the filter sheet, then opens a danger-styled confirmation sheet. Confirming
 * checks the network and, only if connected, launches a coroutine in the fragment's lifecycle
 * scope. That coroutine collects the view model's delete flow into QuickAccessRemoveCollector.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Invoked with the anchor view and the quick-access entry. The filter sheet arrives as a reference
 * whose element is read only when delete is chosen, and a null element is skipped.
 */
class QuickAccessPopupListener(private val fragment: AllTasksFragment, private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>): Function2<View, QuickAccessModel, Unit> {
    override fun invoke(anchorView: View, quickAccess: QuickAccessModel) {
        with(fragment.popupComponent) {
            // The list holds only the delete entry. The popup is placed at the anchor's
            // bottom-left corner, shifted down by an extra 8 dp.
            showPopup(anchorView, arrayListOf(
                MainPopupModel(
                    title = fragment.getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    callback = {
                        fragment.popupComponent.dismissPopup()
                        filterBottomSheet.element?.dismiss()
                        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
                        mainAlertBottomSheet.element = MainAlertBottomSheet(
                            titleText = fragment.getString(R.string.str_delete_quick_access),
                            descText = fragment.getString(R.string.str_delete_quick_access_desc),
                            dangerModeForPrimaryButton = true,
                            primaryOnClickCallback = {
                                if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent))
                                    fragment.lifecycleScope.launch {
                                        // The confirmation sheet's reference is created before the
                                        // sheet, so this callback, built inside the sheet's
                                        // constructor, can still pass the sheet to the collector.
                                        // A null id goes through orDefault. With no connection
                                        // nothing is launched and the sheet stays open.
                                        fragment.quickAccessViewModel.deleteQuickAccess(quickAccess.id.orDefault())
                                            .collect(QuickAccessRemoveCollector(mainAlertBottomSheet, fragment, quickAccess)
                                            )
                                    }
                            }
                        )
                        mainAlertBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
                    }
                )
            ), yOffsetAdded = 8.dp, anchorLocationType = LocationType.BOTTOM_LEFT)
        }
    }
}
