/*
 * Fills the PopupComponent and SharedPreferences fields of a DetailMemberExecuteTimesFragment. The
 * constructor and create store one provider per field. injectMembers reads each provider once,
 * popup component first, and hands the values to static setters that write the fields directly.
 * Because the setters are static and public, one field can be set without the other.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailMemberExecuteTimesFragment_MembersInjector implements MembersInjector<DetailMemberExecuteTimesFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailMemberExecuteTimesFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailMemberExecuteTimesFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailMemberExecuteTimesFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailMemberExecuteTimesFragment instance) {
    // The setters run one after another with no rollback, so a provider that throws here leaves
    // the later field unset.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(DetailMemberExecuteTimesFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(DetailMemberExecuteTimesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
