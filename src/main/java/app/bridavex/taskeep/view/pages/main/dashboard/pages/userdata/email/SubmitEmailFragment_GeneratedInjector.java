/*
 * Declares a single method taking a SubmitEmailFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email;

public interface SubmitEmailFragment_GeneratedInjector {
  void injectSubmitEmailFragment(SubmitEmailFragment submitEmailFragment);
}
