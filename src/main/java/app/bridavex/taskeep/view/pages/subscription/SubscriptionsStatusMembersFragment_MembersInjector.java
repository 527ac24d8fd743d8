/*
 * Sets the sharedPreferences field of SubscriptionsStatusMembersFragment. The one provider held
 * since construction is read in injectMembers, and the result is forwarded to a static setter that
 * other code may also call with its own value.
 */
package app.bridavex.taskeep.view.pages.subscription;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsStatusMembersFragment_MembersInjector implements MembersInjector<SubscriptionsStatusMembersFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubscriptionsStatusMembersFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubscriptionsStatusMembersFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubscriptionsStatusMembersFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubscriptionsStatusMembersFragment instance) {
    // The provider is read on each call rather than once, so several fragments injected in turn
    // get whatever the binding's scope yields each time.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SubscriptionsStatusMembersFragment instance,
      SharedPreferences sharedPreferences) {
    // Writes the field directly, so it needs package or wider access.
    instance.sharedPreferences = sharedPreferences;
  }
}
