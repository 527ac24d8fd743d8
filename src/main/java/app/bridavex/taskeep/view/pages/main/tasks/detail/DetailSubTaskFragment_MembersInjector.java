/*
 * Fills the popup component and shared preferences fields of a DetailSubTaskFragment through
 * Dagger's MembersInjector contract. It has no delay worker. The Providers are stored by the
 * constructor or create, and injectMembers reads each one once and passes the result to the
 * matching static setter, which can also be used alone.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailSubTaskFragment_MembersInjector implements MembersInjector<DetailSubTaskFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailSubTaskFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailSubTaskFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailSubTaskFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailSubTaskFragment instance) {
    // The popup component is set before shared preferences. Nothing guards against a null Provider
    // or null instance, so either throws a NullPointerException.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(DetailSubTaskFragment instance,
      PopupComponent popupComponent) {
    // A direct field write that overwrites any earlier value. It requires the field to be
    // accessible from this package.
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(DetailSubTaskFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
