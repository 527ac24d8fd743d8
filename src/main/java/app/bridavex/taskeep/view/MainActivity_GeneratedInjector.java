/*
 * Declares one hook that sets the dependencies of a MainActivity.
 */
package app.bridavex.taskeep.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
