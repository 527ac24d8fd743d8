/*
 * Implements Dagger's MembersInjector for AllProjectsFragment. It keeps one PopupComponent
 * provider, and injectMembers takes a value from it and writes that value into the fragment's
 * popupComponent field. The static helper does the field write and can also be called on its own.
 */
package app.bridavex.taskeep.view.pages.main.projects;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class AllProjectsFragment_MembersInjector implements MembersInjector<AllProjectsFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  public AllProjectsFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<AllProjectsFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new AllProjectsFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(AllProjectsFragment instance) {
    // The provider is asked once per injectMembers call, so each call sets the field to whatever
    // the provider returns at that moment.
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectPopupComponent(AllProjectsFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
