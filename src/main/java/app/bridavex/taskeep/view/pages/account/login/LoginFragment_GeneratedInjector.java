/*
 * Declares the single method that field-injects a LoginFragment instance.
 */
package app.bridavex.taskeep.view.pages.account.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
