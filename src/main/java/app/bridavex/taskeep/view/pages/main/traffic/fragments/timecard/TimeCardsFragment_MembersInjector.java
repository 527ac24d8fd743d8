/*
 * Fills a TimeCardsFragment's popup component, shared preferences and fused location client from
 * three providers. The constructor and create only store the providers. Later, injectMembers calls
 * each provider's get once, in that order, and passes the value to the matching static method,
 * which assigns the field directly. Those static methods can also set one field without a
 * provider.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard;

import android.content.SharedPreferences;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class TimeCardsFragment_MembersInjector implements MembersInjector<TimeCardsFragment> {
  /**
   * Not read until injectMembers runs, so each injection asks the provider again rather than
   * reusing an earlier result.
   */
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public TimeCardsFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<TimeCardsFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new TimeCardsFragment_MembersInjector(
        popupComponentProvider, sharedPreferencesProvider, fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(TimeCardsFragment instance) {
    // A null instance fails at the first assignment. A null provider fails at its own get call,
    // leaving every field after it unset.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  public static void injectPopupComponent(TimeCardsFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(TimeCardsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFusedLocationClient(TimeCardsFragment instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }
}
