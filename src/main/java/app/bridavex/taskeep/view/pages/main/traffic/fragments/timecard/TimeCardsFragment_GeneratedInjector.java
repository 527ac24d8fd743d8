/*
 * Declares one method that takes a TimeCardsFragment for injection.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard;

public interface TimeCardsFragment_GeneratedInjector {
  void injectTimeCardsFragment(TimeCardsFragment timeCardsFragment);
}
