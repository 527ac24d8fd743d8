/*
 * Assigns a SelectOrganizationFragment's popup component and then its shared preferences. Each is
 * fetched by one get call on a provider stored when the injector is built through the constructor
 * or create. Each static inject method writes just its own field, so a caller can also set one
 * field without going through injectMembers.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class SelectOrganizationFragment_MembersInjector implements MembersInjector<SelectOrganizationFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SelectOrganizationFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SelectOrganizationFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SelectOrganizationFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SelectOrganizationFragment instance) {
    // A null instance fails at the first assignment, before any field changes; a null result from
    // get is assigned without a check.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(SelectOrganizationFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(SelectOrganizationFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
