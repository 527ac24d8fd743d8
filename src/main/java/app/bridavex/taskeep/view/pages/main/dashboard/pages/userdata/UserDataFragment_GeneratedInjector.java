/*
 * Declares the one entry point that takes a UserDataFragment for member injection.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata;

public interface UserDataFragment_GeneratedInjector {
  void injectUserDataFragment(UserDataFragment userDataFragment);
}
