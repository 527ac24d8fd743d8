/*
 * Fills a FilterTaskFragment's delayWorker, popupComponent and sharedPreferences fields under
 * Dagger's MembersInjector contract. The three providers passed to create or the constructor are
 * kept. Each injectMembers call reads them in turn and passes each result to a static setter that
 * assigns one field.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class FilterTaskFragment_MembersInjector implements MembersInjector<FilterTaskFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FilterTaskFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; each has a distinct type, so a swap
   * fails to compile.
   */
  public static MembersInjector<FilterTaskFragment> create(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FilterTaskFragment_MembersInjector(delayWorkerProvider, popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FilterTaskFragment instance) {
    // Fields are set in this order. If any get throws, the fields before it keep their new values
    // and the later ones are not touched.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain non-private and in this package; a null instance
   * throws NullPointerException.
   */
  public static void injectDelayWorker(FilterTaskFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(FilterTaskFragment instance, PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(FilterTaskFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
