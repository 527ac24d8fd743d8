/*
 * Fills two fields of a VideoPlayerFragment from Dagger providers. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. It calls get on each
 * provider and passes the value to the matching static setter. Each static setter assigns the
 * fragment field directly and can be used alone, for instance to put a test double in place.
 */
package app.bridavex.taskeep.view.pages.main.files.video;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VideoPlayerFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VideoPlayerFragment_MembersInjector(popupComponentProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // The popup component is set before shared preferences, and neither setter checks for null.
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPopupComponent(VideoPlayerFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(VideoPlayerFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
