/*
 * Injects SharedPreferences into SubscriptionsStatusSummaryFragment. A component creates this
 * object with a provider, and injectMembers draws one value and passes it to the static setter,
 * which also serves callers that already have a preferences object.
 */
package app.bridavex.taskeep.view.pages.subscription;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsStatusSummaryFragment_MembersInjector implements MembersInjector<SubscriptionsStatusSummaryFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubscriptionsStatusSummaryFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubscriptionsStatusSummaryFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubscriptionsStatusSummaryFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubscriptionsStatusSummaryFragment instance) {
    // The provider is consulted per injection, so instance sharing across fragments follows the
    // binding's scope, not this class.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SubscriptionsStatusSummaryFragment instance,
      SharedPreferences sharedPreferences) {
    // Direct assignment, so the target field must stay non-private.
    instance.sharedPreferences = sharedPreferences;
  }
}
