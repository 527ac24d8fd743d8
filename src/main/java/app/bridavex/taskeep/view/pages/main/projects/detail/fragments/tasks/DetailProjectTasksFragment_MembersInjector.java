/*
 * Fills three fields of a DetailProjectTasksFragment: popupComponent, sharedPreferences and
 * delayWorker. The three Providers are stored once at construction and are not called until
 * injectMembers runs. Each call fetches one value per Provider, in the order the fields are
 * declared, and writes it through a public static setter. Any setter can be used alone to replace
 * one field without touching the others.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailProjectTasksFragment_MembersInjector implements MembersInjector<DetailProjectTasksFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DelayWorker> delayWorkerProvider;

  public DetailProjectTasksFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    // Stores the Providers without calling them, so building this injector creates none of the
    // three dependencies.
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<DetailProjectTasksFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    return new DetailProjectTasksFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider, delayWorkerProvider);
  }

  @Override
  public void injectMembers(DetailProjectTasksFragment instance) {
    // Each of the three get() calls runs in turn; an exception in a later one leaves the earlier
    // fields already assigned, for example popupComponent set while sharedPreferences and
    // delayWorker stay unchanged.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectPopupComponent(DetailProjectTasksFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(DetailProjectTasksFragment instance,
      SharedPreferences sharedPreferences) {
    // Writes the field directly; sharedPreferences on the fragment must stay visible to this
    // package.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDelayWorker(DetailProjectTasksFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
