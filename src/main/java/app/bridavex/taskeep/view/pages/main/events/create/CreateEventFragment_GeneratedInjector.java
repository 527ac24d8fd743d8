/*
 * Declares one method that hands a CreateEventFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.events.create;

public interface CreateEventFragment_GeneratedInjector {
  void injectCreateEventFragment(CreateEventFragment createEventFragment);
}
