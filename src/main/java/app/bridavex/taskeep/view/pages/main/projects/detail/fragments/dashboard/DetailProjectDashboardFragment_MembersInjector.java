/*
 * Fills two fields of a DetailProjectDashboardFragment, sharedPreferences and popupComponent, from
 * Providers stored at construction. injectMembers pulls one value from each Provider per call and
 * passes it to the matching static setter. The setters are public and static, so a caller can set
 * either field without an injector object. No value is checked for null before it is written.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailProjectDashboardFragment_MembersInjector implements MembersInjector<DetailProjectDashboardFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  public DetailProjectDashboardFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<DetailProjectDashboardFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    return new DetailProjectDashboardFragment_MembersInjector(sharedPreferencesProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(DetailProjectDashboardFragment instance) {
    // SharedPreferences is fetched and set before PopupComponent; if the second get() throws, the
    // fragment keeps the first field set and the second unchanged.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectSharedPreferences(DetailProjectDashboardFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Assigns the field directly, so popupComponent on the fragment must remain accessible from this
   * package.
   */
  public static void injectPopupComponent(DetailProjectDashboardFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
