/*
 * Fills the delay worker, shared preferences and popup component fields of an
 * AllArchivedTasksFragment through Dagger's MembersInjector contract. The constructor or create
 * stores three Providers. injectMembers later calls each Provider's get once and passes each
 * result to its static setter. The static setters work alone too, for assigning one field without
 * the others.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class AllArchivedTasksFragment_MembersInjector implements MembersInjector<AllArchivedTasksFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  /**
   * Takes the Providers in the order delay worker, shared preferences, popup component. The
   * AllTasksFragment injector puts popup component second, so callers of the two classes must not
   * share an argument order.
   */
  public AllArchivedTasksFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<AllArchivedTasksFragment> create(
      Provider<DelayWorker> delayWorkerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    return new AllArchivedTasksFragment_MembersInjector(delayWorkerProvider, sharedPreferencesProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(AllArchivedTasksFragment instance) {
    // Setters run in this order: delay worker, shared preferences, popup component. Each
    // injectMembers call fetches fresh results from the Providers. Null Providers or a null
    // instance are not checked and surface as NullPointerExceptions.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectDelayWorker(AllArchivedTasksFragment instance,
      DelayWorker delayWorker) {
    // A direct field write, so the fragment's field has to be accessible from this package. It
    // replaces any value already there.
    instance.delayWorker = delayWorker;
  }

  public static void injectSharedPreferences(AllArchivedTasksFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPopupComponent(AllArchivedTasksFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
