/*
 * Declares a single entry point that receives a FilterTrafficBottomSheet for member injection.
 */
package app.bridavex.taskeep.view.bottomsheets.filtertraffic;

public interface FilterTrafficBottomSheet_GeneratedInjector {
  void injectFilterTrafficBottomSheet(FilterTrafficBottomSheet filterTrafficBottomSheet);
}
