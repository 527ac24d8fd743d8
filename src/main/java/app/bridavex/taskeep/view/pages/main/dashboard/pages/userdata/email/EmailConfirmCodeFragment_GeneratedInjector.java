/*
 * One-method contract that accepts an EmailConfirmCodeFragment to have its members injected.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email;

public interface EmailConfirmCodeFragment_GeneratedInjector {
  void injectEmailConfirmCodeFragment(EmailConfirmCodeFragment emailConfirmCodeFragment);
}
