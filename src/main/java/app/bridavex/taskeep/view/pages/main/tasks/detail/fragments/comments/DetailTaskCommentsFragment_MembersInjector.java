/*
 * Injects a DetailTaskCommentsFragment's SharedPreferences and PopupComponent fields. Both
 * providers are held from construction and resolved only inside injectMembers. injectMembers then
 * hands each result to a static setter that writes the field directly.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class DetailTaskCommentsFragment_MembersInjector implements MembersInjector<DetailTaskCommentsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  public DetailTaskCommentsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<DetailTaskCommentsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PopupComponent> popupComponentProvider) {
    // Does the same as the constructor but returns the MembersInjector interface type.
    return new DetailTaskCommentsFragment_MembersInjector(sharedPreferencesProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(DetailTaskCommentsFragment instance) {
    // Fields are set in this order, and each get() runs just before its own assignment. If the
    // PopupComponent provider throws, sharedPreferences has already been set and popupComponent
    // stays untouched.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  public static void injectSharedPreferences(DetailTaskCommentsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Can be called on its own to set one field with a ready value, without going through either
   * provider.
   */
  public static void injectPopupComponent(DetailTaskCommentsFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
