/*
 * Sets the popupComponent field of a ProjectPrioritiesFragment from a Provider kept since
 * construction. injectMembers asks the Provider for one value per call and passes it to the public
 * static injectPopupComponent. That setter writes the field directly and can be called on its own.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class ProjectPrioritiesFragment_MembersInjector implements MembersInjector<ProjectPrioritiesFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  public ProjectPrioritiesFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<ProjectPrioritiesFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new ProjectPrioritiesFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(ProjectPrioritiesFragment instance) {
    // get() is called on each injection, so injecting the same fragment twice may replace its
    // popupComponent with a different object.
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectPopupComponent(ProjectPrioritiesFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
