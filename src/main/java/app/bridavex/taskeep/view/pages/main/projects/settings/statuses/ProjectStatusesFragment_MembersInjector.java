/*
 * Sets the popupComponent field of a ProjectStatusesFragment from a PopupComponent provider, as a
 * Dagger MembersInjector. The constructor or create keeps the provider. injectMembers then asks
 * the provider for a value and passes it to the static injectPopupComponent, which assigns the
 * field directly.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class ProjectStatusesFragment_MembersInjector implements MembersInjector<ProjectStatusesFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  public ProjectStatusesFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<ProjectStatusesFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new ProjectStatusesFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(ProjectStatusesFragment instance) {
    // get is called on every injection, so each fragment receives whatever the provider returns at
    // that moment.
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectPopupComponent(ProjectStatusesFragment instance,
      PopupComponent popupComponent) {
    // The value is stored as given, with no null check.
    instance.popupComponent = popupComponent;
  }
}
