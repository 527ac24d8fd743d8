/*
 * Fills a CompletePrimaryDataFragment's popupComponent and sharedPreferences fields through
 * Dagger's MembersInjector contract. The constructor, or the static create factory, keeps one
 * provider per field. injectMembers pulls a value from each provider and hands it to the matching
 * static setter, which writes the fragment field directly. Because of those direct writes, the
 * fields cannot be private.
 */
package app.bridavex.taskeep.view.pages.account.completedata;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class CompletePrimaryDataFragment_MembersInjector implements MembersInjector<CompletePrimaryDataFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CompletePrimaryDataFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CompletePrimaryDataFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CompletePrimaryDataFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CompletePrimaryDataFragment instance) {
    // The popup component is set before the shared preferences, and each provider is queried once
    // per call. A null instance fails only at the first field write, after get has already run.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(CompletePrimaryDataFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(CompletePrimaryDataFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
