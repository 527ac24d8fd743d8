/*
 * Fills an AllEventsFragment's popup component and shared preferences fields from two Dagger
 * providers, either through injectMembers or by calling the two static setters directly.
 */
package app.bridavex.taskeep.view.pages.main.events;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class AllEventsFragment_MembersInjector implements MembersInjector<AllEventsFragment> {
  /**
   * Source of the PopupComponent; injectMembers asks it once per call.
   */
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AllEventsFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AllEventsFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AllEventsFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AllEventsFragment instance) {
    // Each provider is queried at injection time, so the fragment gets whatever instance its
    // binding yields then; the popup component is set before the preferences.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(AllEventsFragment instance,
      PopupComponent popupComponent) {
    // The setter writes the field directly, so the fragment's field must stay visible to this
    // package; no null check is made.
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(AllEventsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
