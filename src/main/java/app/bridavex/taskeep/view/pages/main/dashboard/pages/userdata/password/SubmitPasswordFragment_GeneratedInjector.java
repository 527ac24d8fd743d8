/*
 * Declares one method that receives a SubmitPasswordFragment to inject its dependencies.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password;

public interface SubmitPasswordFragment_GeneratedInjector {
  void injectSubmitPasswordFragment(SubmitPasswordFragment submitPasswordFragment);
}
