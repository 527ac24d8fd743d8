/*
 * Gives SubscriptionsStatusFragment its SharedPreferences. The provider passed in at construction
 * is queried once per injectMembers call, and the value goes through a static setter that can also
 * be called directly with an object the caller already holds.
 */
package app.bridavex.taskeep.view.pages.subscription;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsStatusFragment_MembersInjector implements MembersInjector<SubscriptionsStatusFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubscriptionsStatusFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubscriptionsStatusFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubscriptionsStatusFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubscriptionsStatusFragment instance) {
    // A fresh provider lookup happens for each fragment injected, and the binding's scope decides
    // whether the same instance comes back.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SubscriptionsStatusFragment instance,
      SharedPreferences sharedPreferences) {
    // Plain assignment, so the fragment field cannot be private.
    instance.sharedPreferences = sharedPreferences;
  }
}
