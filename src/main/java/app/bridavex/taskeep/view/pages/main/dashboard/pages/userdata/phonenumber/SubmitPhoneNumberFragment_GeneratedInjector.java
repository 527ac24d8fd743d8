/*
 * One-method contract that takes a SubmitPhoneNumberFragment for member injection.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber;

public interface SubmitPhoneNumberFragment_GeneratedInjector {
  void injectSubmitPhoneNumberFragment(SubmitPhoneNumberFragment submitPhoneNumberFragment);
}
