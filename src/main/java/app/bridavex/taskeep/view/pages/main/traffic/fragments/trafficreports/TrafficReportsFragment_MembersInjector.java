/*
 * Fills a TrafficReportsFragment's popup component, delay worker and shared preferences from three
 * providers kept since construction. Nothing is fetched when the injector is built. injectMembers
 * calls each get once, in that order, and hands the result to a static method that writes one
 * field directly, so a field set earlier stays set if a later get throws.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class TrafficReportsFragment_MembersInjector implements MembersInjector<TrafficReportsFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  /**
   * Fetched anew on every injectMembers call; no result is cached in this class.
   */
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrafficReportsFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.delayWorkerProvider = delayWorkerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TrafficReportsFragment> create(
      Provider<PopupComponent> popupComponentProvider, Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrafficReportsFragment_MembersInjector(popupComponentProvider, delayWorkerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TrafficReportsFragment instance) {
    // A null instance fails at the first assignment. A null provider fails at its own get, leaving
    // the fields after it untouched.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(TrafficReportsFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectDelayWorker(TrafficReportsFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  public static void injectSharedPreferences(TrafficReportsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
