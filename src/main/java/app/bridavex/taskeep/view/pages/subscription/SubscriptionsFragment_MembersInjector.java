/*
 * Fills two fields of SubscriptionsFragment, a PopupComponent and a SharedPreferences, from
 * providers fixed at construction. injectMembers asks each provider for a value and passes it to
 * its own static setter, and each setter can also be called alone. The popup is assigned before
 * the preferences, so if the second provider throws, the fragment is left with only the popup set.
 */
package app.bridavex.taskeep.view.pages.subscription;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubscriptionsFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubscriptionsFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubscriptionsFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    // Each get() consults its provider afresh, so whether the popup is a new object or a shared
    // one depends on how the binding is scoped.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(SubscriptionsFragment instance,
      PopupComponent popupComponent) {
    // Writes straight into the fragment, so this field must stay visible to the package.
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(SubscriptionsFragment instance,
      SharedPreferences sharedPreferences) {
    // Same direct assignment for the preferences field, with the same visibility rule.
    instance.sharedPreferences = sharedPreferences;
  }
}
