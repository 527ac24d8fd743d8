package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.saveappliedfilter.SaveAppliedFilterBottomSheet

import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

/**
 * Action run when the current filter is saved as a quick-access filter; it opens a title prompt
 * and closes the popup that triggered it.
 */
internal data class SaveAppliedFilterAction(private val fragment: FilterTaskFragment) : () -> Unit {
    override fun invoke() {

        // Held in a Ref so the submit listener, built before the sheet exists, can still reach the
        // sheet's binding once it is assigned.
        val saveAppliedFilterBottomSheet = Ref.ObjectRef<SaveAppliedFilterBottomSheet>()

        saveAppliedFilterBottomSheet.element = SaveAppliedFilterBottomSheet(
            submitListener = {
                if (isEmptyOrNull("${saveAppliedFilterBottomSheet.element?.binding?.filterTitleEditText?.editText?.text}")
                ) {
                    // An empty or missing title only shows a toast; the sheet stays open and no
                    // request is sent.
                    showToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.str_filter_title_not_entered)
                    )

                } else {
                    // Ignore repeated submits while a save request is still loading
                    if (!saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                        // The fragment drives the loading state; these callbacks only turn the
                        // button's loading off and refresh the lists afterwards.
                        fragment.createQuickAccessFilter(
                            title = "${saveAppliedFilterBottomSheet.element?.binding?.filterTitleEditText?.editText?.text}",
                            withoutLoadingStateFirstAction = {
                                saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                            },
                            withoutLoadingStateSecondAction = {
                                saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.postDelayed(
                                    {
                                        // Runs 1500 ms after success, so the button's loading is
                                        // cleared here again before the sheet closes.
                                        saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            false
                                        )

                                        saveAppliedFilterBottomSheet.element?.dismiss()

                                        fragment.binding?.presetsSelectedFilterRecyclerView?.invalidate()
                                        // With no grouped filters shown, only the free filters are
                                        // fetched; otherwise every quick-access filter is
                                        // reloaded.
                                        if (fragment.groupedFiltersAdapter.itemCount == 0) {
                                            fragment.viewModel.getTodoQuickAccessFreeFiltersService(
                                                fragment.requestCode
                                            )
                                        } else {
                                            fragment.viewModel.getAllTodoQuickAccessFiltersService(
                                                fragment.requestCode
                                            )
                                        }

                                        // The hint toast appears only when the saved filter's id
                                        // is not among the default presets.
                                        if (!fragment.getDefaultPresets().any { it.id == fragment.viewModel.filterId.captured }) {
                                            fragment.showToast("در صورتی که دنبال دسترسی سریع به یه فیلتر خاصی هستید، می‌تونید تو قسمت منوی اصلی صفحه لیست فیلترهای سریع تون به دلخواه منتقل کنید.")
                                        }
                                    },
                                    1500
                                )
                            },
                            errorAction = {
                                saveAppliedFilterBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )

                                fragment.binding?.parent?.showResponseError(
                                    it,
                                    false
                                )
                            }
                        )
                    }
                }
            }
        )
        // Shown on the activity's fragment manager with no tag, so opening it twice can stack two
        // sheets.
        saveAppliedFilterBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )

        // The popup is closed right after showing the sheet, whatever the title outcome.
        fragment.popupComponent.dismissPopup()
    }
}
