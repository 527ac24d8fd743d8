/*
 * Injects shared preferences and a popup component into a CreatedEventsByMeFragment; injectMembers
 * pulls each value from its provider and hands it to the matching static setter, which can also be
 * called alone.
 */
package app.bridavex.taskeep.view.pages.main.events.createdbyme;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class CreatedEventsByMeFragment_MembersInjector implements MembersInjector<CreatedEventsByMeFragment> {
  /**
   * Preferences come first in the fields, the constructor, the factory and the injection order.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  public CreatedEventsByMeFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<CreatedEventsByMeFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    // Argument order must match the constructor: the preferences provider, then the popup
    // component provider.
    return new CreatedEventsByMeFragment_MembersInjector(sharedPreferencesProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(CreatedEventsByMeFragment instance) {
    // Both values are fetched at injection time, one get() per provider per call; the two
    // assignments do not depend on each other.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectSharedPreferences(CreatedEventsByMeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPopupComponent(CreatedEventsByMeFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
