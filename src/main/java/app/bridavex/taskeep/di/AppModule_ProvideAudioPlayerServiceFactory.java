/*
 * Dagger factory with no dependencies that asks AppModule for the AudioPlayerService. Because it
 * holds no state, create() returns the one instance in InstanceHolder, which the JVM builds on
 * first access to that nested class.
 */
package app.bridavex.taskeep.di;

import app.bridavex.taskeep.services.audioplayer.AudioPlayerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the AudioPlayerService of AppModule, shared as one lazily created instance.
 */
public final class AppModule_ProvideAudioPlayerServiceFactory implements Factory<AudioPlayerService> {
  @Override
  public AudioPlayerService get() {
    // Each call reaches the module again; the factory keeps no result.
    return provideAudioPlayerService();
  }

  public static AppModule_ProvideAudioPlayerServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerService provideAudioPlayerService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioPlayerService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAudioPlayerServiceFactory INSTANCE = new AppModule_ProvideAudioPlayerServiceFactory();
  }
}
