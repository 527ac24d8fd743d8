/*
 * Declares a single method that receives a RepeatTaskFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create;

public interface RepeatTaskFragment_GeneratedInjector {
  void injectRepeatTaskFragment(RepeatTaskFragment repeatTaskFragment);
}
