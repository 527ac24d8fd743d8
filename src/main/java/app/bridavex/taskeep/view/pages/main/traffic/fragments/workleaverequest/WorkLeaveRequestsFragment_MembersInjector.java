/*
 * Fills a WorkLeaveRequestsFragment's popup component and shared preferences, in that order, from
 * two providers held since construction. injectMembers calls each provider's get once per call and
 * passes the value to a static method that writes one field directly. Those static methods can
 * also set a field without a provider.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class WorkLeaveRequestsFragment_MembersInjector implements MembersInjector<WorkLeaveRequestsFragment> {
  /**
   * Each injectMembers call asks it again; no value is kept here.
   */
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WorkLeaveRequestsFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WorkLeaveRequestsFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WorkLeaveRequestsFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WorkLeaveRequestsFragment instance) {
    // If the preferences provider is null, the popup component is already assigned when the
    // NullPointerException is thrown.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(WorkLeaveRequestsFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(WorkLeaveRequestsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
