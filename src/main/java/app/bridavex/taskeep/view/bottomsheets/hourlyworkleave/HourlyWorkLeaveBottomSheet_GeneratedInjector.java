/*
 * Declares a single entry point that receives an HourlyWorkLeaveBottomSheet for member injection.
 */
package app.bridavex.taskeep.view.bottomsheets.hourlyworkleave;

public interface HourlyWorkLeaveBottomSheet_GeneratedInjector {
  void injectHourlyWorkLeaveBottomSheet(HourlyWorkLeaveBottomSheet hourlyWorkLeaveBottomSheet);
}
