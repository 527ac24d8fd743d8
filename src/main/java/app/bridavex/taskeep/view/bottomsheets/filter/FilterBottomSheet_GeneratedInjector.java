/*
 * Declares a single entry point that receives a FilterBottomSheet for member injection.
 */
package app.bridavex.taskeep.view.bottomsheets.filter;

public interface FilterBottomSheet_GeneratedInjector {
  void injectFilterBottomSheet(FilterBottomSheet filterBottomSheet);
}
