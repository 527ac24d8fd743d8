/*
 * Declares the single method that field-injects an EnterPhoneNumberFragment instance.
 */
package app.bridavex.taskeep.view.pages.account.conformcode;

public interface EnterPhoneNumberFragment_GeneratedInjector {
  void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment enterPhoneNumberFragment);
}
