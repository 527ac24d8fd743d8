/*
 * Fills three fields of a DetailMemberTasksFragment: a PopupComponent, SharedPreferences and a
 * DelayWorker. The providers are kept from construction and read only in injectMembers, which
 * calls get on each once and passes the result to the matching static setter. Each setter writes
 * the fragment's field directly with no null check, and can be called alone to set just that
 * field.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailMemberTasksFragment_MembersInjector implements MembersInjector<DetailMemberTasksFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider is read on every injectMembers call, so each injection asks it for a DelayWorker
   * again.
   */
  private final Provider<DelayWorker> delayWorkerProvider;

  public DetailMemberTasksFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<DetailMemberTasksFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DelayWorker> delayWorkerProvider) {
    return new DetailMemberTasksFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider, delayWorkerProvider);
  }

  @Override
  public void injectMembers(DetailMemberTasksFragment instance) {
    // The order is popup component, preferences, then delay worker. If one provider throws, the
    // fields later in this sequence stay as they were.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectPopupComponent(DetailMemberTasksFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(DetailMemberTasksFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDelayWorker(DetailMemberTasksFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
