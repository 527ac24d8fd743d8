/*
 * Supplies DetailSubscriptionsFragment with its SharedPreferences for Dagger. A component builds
 * this injector around one provider, and injectMembers fetches a value from it and hands that to
 * the static setter, which can also be called with a value already in hand.
 */
package app.bridavex.taskeep.view.pages.subscription;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailSubscriptionsFragment_MembersInjector implements MembersInjector<DetailSubscriptionsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailSubscriptionsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailSubscriptionsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailSubscriptionsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailSubscriptionsFragment instance) {
    // The provider is asked again on every injection, so the binding's scope decides whether
    // fragments end up sharing one preferences object.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DetailSubscriptionsFragment instance,
      SharedPreferences sharedPreferences) {
    // A direct field write, which only works while the fragment keeps this field non-private.
    instance.sharedPreferences = sharedPreferences;
  }
}
