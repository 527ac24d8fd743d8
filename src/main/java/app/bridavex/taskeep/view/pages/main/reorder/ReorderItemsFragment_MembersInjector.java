/*
 * Sets the sharedPreferences field of a ReorderItemsFragment from a SharedPreferences provider, as
 * a Dagger MembersInjector. The provider is held from construction. Each injectMembers call
 * fetches a value from it and delegates to the static injectSharedPreferences, which writes the
 * field.
 */
package app.bridavex.taskeep.view.pages.main.reorder;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReorderItemsFragment_MembersInjector implements MembersInjector<ReorderItemsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReorderItemsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ReorderItemsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReorderItemsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReorderItemsFragment instance) {
    // If get throws, the field is left unchanged and the exception reaches the caller.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(ReorderItemsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
