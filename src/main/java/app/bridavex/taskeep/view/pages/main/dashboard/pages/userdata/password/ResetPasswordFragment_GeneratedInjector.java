/*
 * One entry point accepting a ResetPasswordFragment for injecting its members.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
