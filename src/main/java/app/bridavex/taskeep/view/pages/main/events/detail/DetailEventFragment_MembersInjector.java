/*
 * Supplies a DetailEventFragment with shared preferences and a popup component drawn from two
 * Dagger providers at injection time.
 */
package app.bridavex.taskeep.view.pages.main.events.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailEventFragment_MembersInjector implements MembersInjector<DetailEventFragment> {
  /**
   * A provider is held rather than an instance, so each injection asks the binding for a value
   * again.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  public DetailEventFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<DetailEventFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    return new DetailEventFragment_MembersInjector(sharedPreferencesProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(DetailEventFragment instance) {
    // Preferences are assigned before the popup component, so if the popup provider's get()
    // throws, the preferences field is already set and the popup field is not.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectSharedPreferences(DetailEventFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPopupComponent(DetailEventFragment instance,
      PopupComponent popupComponent) {
    // A plain field write that needs package visibility on the fragment's field; null is stored as
    // is.
    instance.popupComponent = popupComponent;
  }
}
