/*
 * Declares a single entry point that receives a TimeCardActivitiesBottomSheet for member
 * injection.
 */
package app.bridavex.taskeep.view.bottomsheets.timecardactivities;

public interface TimeCardActivitiesBottomSheet_GeneratedInjector {
  void injectTimeCardActivitiesBottomSheet(
      TimeCardActivitiesBottomSheet timeCardActivitiesBottomSheet);
}
