/*
 * Fills three fields of a DetailProjectFragment: delayWorker, popupComponent and
 * sharedPreferences. The constructor, or the create factory that wraps it, stores a provider for
 * each dependency. Each injectMembers call asks those providers for values and hands each value to
 * its own static helper, which assigns it to the fragment's field. The helpers can be called
 * separately to set only one field.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailProjectFragment_MembersInjector implements MembersInjector<DetailProjectFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailProjectFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailProjectFragment> create(
      Provider<DelayWorker> delayWorkerProvider, Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailProjectFragment_MembersInjector(delayWorkerProvider, popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailProjectFragment instance) {
    // The order here is DelayWorker, then PopupComponent, then SharedPreferences. If one
    // provider's get() throws, the fields set after it are left unchanged.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectDelayWorker(DetailProjectFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(DetailProjectFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(DetailProjectFragment instance,
      SharedPreferences sharedPreferences) {
    // Overwrites the existing preferences reference and does no null check.
    instance.sharedPreferences = sharedPreferences;
  }
}
