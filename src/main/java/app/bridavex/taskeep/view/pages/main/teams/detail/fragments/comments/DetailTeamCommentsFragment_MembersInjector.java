/*
 * Supplies a DetailTeamCommentsFragment with its SharedPreferences under Dagger's MembersInjector
 * contract. The injector holds one provider and asks it for a value on every injectMembers call.
 * The value is written through injectSharedPreferences, which can also be called on its own to set
 * the field.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail.fragments.comments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailTeamCommentsFragment_MembersInjector implements MembersInjector<DetailTeamCommentsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailTeamCommentsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(DetailTeamCommentsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<DetailTeamCommentsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailTeamCommentsFragment_MembersInjector(sharedPreferencesProvider);
  }

  /**
   * Plain field assignment: whatever is passed, including null, is stored as given and replaces
   * any earlier value.
   */
  public static void injectSharedPreferences(DetailTeamCommentsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
