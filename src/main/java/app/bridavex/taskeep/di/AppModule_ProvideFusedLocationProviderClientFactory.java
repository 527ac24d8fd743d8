/*
 * Dagger factory that gives AppModule the Application from its provider and returns the
 * FusedLocationProviderClient the module builds for it. The factory stores only the provider;
 * get() fetches the Application and calls the module anew each time, and create() simply wraps the
 * provider.
 */
package app.bridavex.taskeep.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the FusedLocationProviderClient of AppModule for the Application.
 */
public final class AppModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFusedLocationProviderClientFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(applicationProvider.get());
  }

  public static AppModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFusedLocationProviderClientFactory(applicationProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      Application application) {
    // A null client from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFusedLocationProviderClient(application));
  }
}
