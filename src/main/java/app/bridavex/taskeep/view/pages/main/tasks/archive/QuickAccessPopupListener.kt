/*
 * Shows a popup for a quick access entry whose only item deletes that entry. Picking the item
 * closes the popup and any open filter sheet, then opens a confirmation alert. Confirming checks
 * the network and, when connected, launches a coroutine in the fragment's lifecycleScope that runs
 * DeleteQuickAccessAction. The alert's holder is passed to DeleteQuickAccessAction along with the
 * fragment and the entry. When the device is offline, nothing is deleted and the alert stays open.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class QuickAccessPopupListener(
    private val fragment: AllArchivedTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>,
) : Function2<View, QuickAccessModel, Unit> {
    override fun invoke(view: View, quickAccess: QuickAccessModel) {
        // The popup is anchored to the bottom left of the given view and pushed 8 dp further down
        // through yOffsetAdded.
        fragment.popupComponent.showPopup(
            anchorView = view,
            itemList = arrayListOf(
                MainPopupModel(
                    title = fragment.getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    callback = {
                        fragment.popupComponent.dismissPopup()
                        //** close filter bottomsheet*/
                        if (filterBottomSheet.element != null) {
                            // The filter sheet is dismissed before the alert is shown, so the two
                            // sheets never stay open together.
                            filterBottomSheet.element?.dismiss()
                        }

                        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
                        mainAlertBottomSheet.element = MainAlertBottomSheet(
                            titleText = fragment.getString(R.string.str_delete_quick_access),
                            descText = fragment.getString(R.string.str_delete_quick_access_desc),
                            primaryOnClickCallback = {
                                if (isNetworkConnected(
                                        context = fragment.binding?.parent?.context,
                                        showMessage = true,
                                        view = fragment.binding?.parent
                                    )
                                )
                                    fragment.lifecycleScope.launch {
                                        // This only runs when isNetworkConnected returns true.
                                        // Otherwise that call is asked to show a message on the
                                        // binding's parent view. Because the coroutine uses
                                        // lifecycleScope, it is cancelled when the fragment's
                                        // lifecycle is destroyed.
                                        DeleteQuickAccessAction(mainAlertBottomSheet, fragment, quickAccess).deleteQuickAccess()
                                    }
                            }
                        )

                        mainAlertBottomSheet.element?.show(
                            fragment.requireActivity().supportFragmentManager,
                            null
                        )
                    }
                )
            ),
            yOffsetAdded = 8.dp(),
            anchorLocationType = LocationType.BOTTOM_LEFT
        )
    }
}
