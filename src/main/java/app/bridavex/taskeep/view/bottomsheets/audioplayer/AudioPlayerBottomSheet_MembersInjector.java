/*
 * Sets an AudioPlayerBottomSheet's audioPlayerService and sharedPreferences fields from Providers
 * stored at construction. injectMembers fetches the AudioPlayerService and assigns it, then does
 * the same for SharedPreferences. Each static inject method writes one field and can be used on
 * its own.
 */
package app.bridavex.taskeep.view.bottomsheets.audioplayer;

import android.content.SharedPreferences;

import app.bridavex.taskeep.services.audioplayer.AudioPlayerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlayerBottomSheet_MembersInjector implements MembersInjector<AudioPlayerBottomSheet> {
  /**
   * The provider is held rather than resolved, so each injectMembers call asks it for a value
   * anew.
   */
  private final Provider<AudioPlayerService> audioPlayerServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AudioPlayerBottomSheet_MembersInjector(
      Provider<AudioPlayerService> audioPlayerServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.audioPlayerServiceProvider = audioPlayerServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AudioPlayerBottomSheet> create(
      Provider<AudioPlayerService> audioPlayerServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AudioPlayerBottomSheet_MembersInjector(audioPlayerServiceProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AudioPlayerBottomSheet instance) {
    injectAudioPlayerService(instance, audioPlayerServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectAudioPlayerService(AudioPlayerBottomSheet instance,
      AudioPlayerService audioPlayerService) {
    // Assigns directly, replacing any earlier value. A null argument is stored as is.
    instance.audioPlayerService = audioPlayerService;
  }

  public static void injectSharedPreferences(AudioPlayerBottomSheet instance,
      SharedPreferences sharedPreferences) {
    // Same direct write as for the service field, so the field must be visible to this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
