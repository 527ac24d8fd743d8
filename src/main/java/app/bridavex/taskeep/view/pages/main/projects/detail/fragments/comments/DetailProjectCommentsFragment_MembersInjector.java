/*
 * Sets the sharedPreferences field of a DetailProjectCommentsFragment through the MembersInjector
 * contract. The constructor or create keeps a Provider without calling it. Each injectMembers call
 * then asks that Provider for a value and passes it to the static injectSharedPreferences. That
 * setter can also be called directly with any value.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.comments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailProjectCommentsFragment_MembersInjector implements MembersInjector<DetailProjectCommentsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailProjectCommentsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Builds the same object as the constructor; neither calls get() on the Provider, so no
   * SharedPreferences is obtained until injection.
   */
  public static MembersInjector<DetailProjectCommentsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailProjectCommentsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailProjectCommentsFragment instance) {
    // get() runs on every call, so whether several fragments receive one shared SharedPreferences
    // depends only on the Provider passed in.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DetailProjectCommentsFragment instance,
      SharedPreferences sharedPreferences) {
    // Writes the field directly, so the fragment's sharedPreferences must stay visible to this
    // package; no null check is made.
    instance.sharedPreferences = sharedPreferences;
  }
}
