/*
 * Declares the single method receiving a SubmitUsernameFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.username;

public interface SubmitUsernameFragment_GeneratedInjector {
  void injectSubmitUsernameFragment(SubmitUsernameFragment submitUsernameFragment);
}
