/*
 * Declares one method that takes a SubmitWorkLeaveFragment for injection.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create;

public interface SubmitWorkLeaveFragment_GeneratedInjector {
  void injectSubmitWorkLeaveFragment(SubmitWorkLeaveFragment submitWorkLeaveFragment);
}
