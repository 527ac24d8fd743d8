/*
 * Declares one hook that sets the dependencies of a DateSelectorBottomSheet.
 */
package app.bridavex.taskeep.view.bottomsheets.dateselector;

public interface DateSelectorBottomSheet_GeneratedInjector {
  void injectDateSelectorBottomSheet(DateSelectorBottomSheet dateSelectorBottomSheet);
}
