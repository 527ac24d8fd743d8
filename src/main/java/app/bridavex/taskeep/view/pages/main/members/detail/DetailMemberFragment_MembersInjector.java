/*
 * Sets the single PopupComponent field of a DetailMemberFragment. create wraps the provider in a
 * new injector. Each call to injectMembers fetches one PopupComponent and hands it to the static
 * setter, which assigns the field directly. Calling injectMembers twice replaces the field with
 * whatever the provider returns the second time.
 */
package app.bridavex.taskeep.view.pages.main.members.detail;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailMemberFragment_MembersInjector implements MembersInjector<DetailMemberFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  public DetailMemberFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<DetailMemberFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new DetailMemberFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(DetailMemberFragment instance) {
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectPopupComponent(DetailMemberFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
