/*
 * Declares a single entry point that receives a TimeOffChangeStatusBottomSheet for member
 * injection.
 */
package app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus;

public interface TimeOffChangeStatusBottomSheet_GeneratedInjector {
  void injectTimeOffChangeStatusBottomSheet(
      TimeOffChangeStatusBottomSheet timeOffChangeStatusBottomSheet);
}
