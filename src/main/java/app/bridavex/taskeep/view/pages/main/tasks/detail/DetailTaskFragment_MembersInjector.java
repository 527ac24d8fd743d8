/*
 * Fills the popup component and shared preferences fields of a DetailTaskFragment through Dagger's
 * MembersInjector contract, with the same dependencies as the subtask detail injector. The
 * Providers are kept from construction and resolved only when injectMembers runs. Each static
 * setter writes one field and can be called on its own.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailTaskFragment_MembersInjector implements MembersInjector<DetailTaskFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailTaskFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailTaskFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailTaskFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailTaskFragment instance) {
    // Each call asks both Providers for a value, popup component first. A null Provider or null
    // instance is not checked and results in a NullPointerException.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(DetailTaskFragment instance,
      PopupComponent popupComponent) {
    // Writes the field directly, so it must be visible within this package. Any previous value is
    // replaced.
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(DetailTaskFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
