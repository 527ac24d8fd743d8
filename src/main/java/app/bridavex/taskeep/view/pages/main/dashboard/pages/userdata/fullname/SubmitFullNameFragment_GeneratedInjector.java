/*
 * Single-method contract taking a SubmitFullNameFragment so its dependencies can be filled.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.fullname;

public interface SubmitFullNameFragment_GeneratedInjector {
  void injectSubmitFullNameFragment(SubmitFullNameFragment submitFullNameFragment);
}
