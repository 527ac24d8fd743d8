/*
 * Fills the delay worker, popup component and shared preferences fields of an AllTasksFragment
 * through Dagger's MembersInjector contract. The constructor or the static create factory stores
 * three Providers, and nothing is looked up until injectMembers runs. That method calls each
 * Provider's get once and hands the result to the matching static setter. The static setters can
 * also be called alone to assign a single field.
 */
package app.bridavex.taskeep.view.pages.main.tasks;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class AllTasksFragment_MembersInjector implements MembersInjector<AllTasksFragment> {
  /**
   * Stored as Providers rather than values, so each lookup is put off until injectMembers and runs
   * again on every call.
   */
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AllTasksFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AllTasksFragment> create(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AllTasksFragment_MembersInjector(delayWorkerProvider, popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AllTasksFragment instance) {
    // Nothing here checks for null. A null Provider throws a NullPointerException at its get call.
    // A null instance throws once the first setter writes its field.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectDelayWorker(AllTasksFragment instance, DelayWorker delayWorker) {
    // Writes the field directly, so the fragment's field must be visible within this package. Any
    // earlier value is overwritten.
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(AllTasksFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(AllTasksFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
