/*
 * Fills four fields of a DetailTaskDashboardFragment: DelayWorker, StartTaskService,
 * SharedPreferences and PopupComponent. All four providers are captured at construction and only
 * asked for values inside injectMembers. Each value is written through its own static setter.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard;

import android.content.SharedPreferences;

import app.bridavex.taskeep.services.starttask.StartTaskService;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailTaskDashboardFragment_MembersInjector implements MembersInjector<DetailTaskDashboardFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<StartTaskService> startTaskServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  /**
   * The parameter order here is delay worker, start-task service, preferences, popup. Unlike the
   * other injectors in this package family, the delay worker comes first.
   */
  public DetailTaskDashboardFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<StartTaskService> startTaskServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.startTaskServiceProvider = startTaskServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<DetailTaskDashboardFragment> create(
      Provider<DelayWorker> delayWorkerProvider, Provider<StartTaskService> startTaskServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    // Forwards the four providers unchanged and in the same order to the constructor.
    return new DetailTaskDashboardFragment_MembersInjector(delayWorkerProvider, startTaskServiceProvider, sharedPreferencesProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(DetailTaskDashboardFragment instance) {
    // The fragment receives its fields in this sequence. If, say, the StartTaskService provider
    // throws, delayWorker is already set while sharedPreferences and popupComponent keep their
    // previous values.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectStartTaskService(instance, startTaskServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectDelayWorker(DetailTaskDashboardFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  /**
   * Assigns the service reference directly with no null check. It can be used alone to swap in a
   * specific instance without any provider.
   */
  public static void injectStartTaskService(DetailTaskDashboardFragment instance,
      StartTaskService startTaskService) {
    instance.startTaskService = startTaskService;
  }

  public static void injectSharedPreferences(DetailTaskDashboardFragment instance,
      SharedPreferences sharedPreferences) {
    // Replaces any existing sharedPreferences value on the fragment each time it is called.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPopupComponent(DetailTaskDashboardFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
