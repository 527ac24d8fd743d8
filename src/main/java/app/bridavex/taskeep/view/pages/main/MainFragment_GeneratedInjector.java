/*
 * Declares the single method that field-injects a MainFragment instance.
 */
package app.bridavex.taskeep.view.pages.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
