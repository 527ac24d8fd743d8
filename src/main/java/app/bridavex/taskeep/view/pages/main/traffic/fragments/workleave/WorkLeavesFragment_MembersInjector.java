/*
 * Fills a WorkLeavesFragment's popup component and then its shared preferences, each taken from
 * its provider by one get call inside injectMembers. The providers are only stored at
 * construction. The static inject methods assign a single field directly, which also lets a caller
 * set one field by hand.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class WorkLeavesFragment_MembersInjector implements MembersInjector<WorkLeavesFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WorkLeavesFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WorkLeavesFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WorkLeavesFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WorkLeavesFragment instance) {
    // A null instance fails here at the first assignment. A null preferences provider fails only
    // after the popup component is set.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(WorkLeavesFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(WorkLeavesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
