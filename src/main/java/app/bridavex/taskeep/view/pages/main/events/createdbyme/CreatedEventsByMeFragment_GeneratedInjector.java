/*
 * Declares one method that hands a CreatedEventsByMeFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.events.createdbyme;

public interface CreatedEventsByMeFragment_GeneratedInjector {
  void injectCreatedEventsByMeFragment(CreatedEventsByMeFragment createdEventsByMeFragment);
}
