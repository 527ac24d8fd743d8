/*
 * Declares one method that hands an AllEventsFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.events;

public interface AllEventsFragment_GeneratedInjector {
  void injectAllEventsFragment(AllEventsFragment allEventsFragment);
}
