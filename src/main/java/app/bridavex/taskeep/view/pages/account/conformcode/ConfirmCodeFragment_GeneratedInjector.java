/*
 * Declares the single method that field-injects a ConfirmCodeFragment instance.
 */
package app.bridavex.taskeep.view.pages.account.conformcode;

public interface ConfirmCodeFragment_GeneratedInjector {
  void injectConfirmCodeFragment(ConfirmCodeFragment confirmCodeFragment);
}
