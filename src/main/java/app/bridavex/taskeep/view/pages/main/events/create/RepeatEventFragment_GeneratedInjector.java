/*
 * Declares one method that hands a RepeatEventFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.events.create;

public interface RepeatEventFragment_GeneratedInjector {
  void injectRepeatEventFragment(RepeatEventFragment repeatEventFragment);
}
