/*
 * Injects SharedPreferences into a FilterTrafficBottomSheet through Dagger's MembersInjector. The
 * constructor and create hold the provider. The instance must already exist, because injectMembers
 * fetches a value then and hands it to the static field setter.
 */
package app.bridavex.taskeep.view.bottomsheets.filtertraffic;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterTrafficBottomSheet_MembersInjector implements MembersInjector<FilterTrafficBottomSheet> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FilterTrafficBottomSheet_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<FilterTrafficBottomSheet> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FilterTrafficBottomSheet_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FilterTrafficBottomSheet instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(FilterTrafficBottomSheet instance,
      SharedPreferences sharedPreferences) {
    // A plain field write: any value already on the sheet is overwritten, and null passes through
    // unchecked.
    instance.sharedPreferences = sharedPreferences;
  }
}
