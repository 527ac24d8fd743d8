/*
 * Fills a DetailTaskExecuteTimesFragment's popupComponent and sharedPreferences fields under
 * Dagger's MembersInjector contract. The constructor stores two providers, and each injectMembers
 * call asks both providers for a value and passes each value to its static setter.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailTaskExecuteTimesFragment_MembersInjector implements MembersInjector<DetailTaskExecuteTimesFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are stored without being called or null-checked, so a null provider only fails, with
   * NullPointerException, once injectMembers calls get on it.
   */
  public DetailTaskExecuteTimesFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailTaskExecuteTimesFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailTaskExecuteTimesFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailTaskExecuteTimesFragment instance) {
    // The popup component is set first; if the second get throws, popupComponent stays set and
    // sharedPreferences keeps its old value.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and in this package; a null
   * instance throws NullPointerException.
   */
  public static void injectPopupComponent(DetailTaskExecuteTimesFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(DetailTaskExecuteTimesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
