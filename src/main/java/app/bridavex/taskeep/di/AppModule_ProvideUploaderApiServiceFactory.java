/*
 * Dagger factory that turns the Retrofit from its provider into an UploaderApiService through
 * AppModule. get() fetches Retrofit and calls the module on every call, storing nothing in
 * between.
 */
package app.bridavex.taskeep.di;

import app.bridavex.taskeep.webservice.UploaderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the UploaderApiService from the shared Retrofit instance.
 */
public final class AppModule_ProvideUploaderApiServiceFactory implements Factory<UploaderApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUploaderApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploaderApiService get() {
    return provideUploaderApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideUploaderApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUploaderApiServiceFactory(retrofitProvider);
  }

  public static UploaderApiService provideUploaderApiService(Retrofit retrofit) {
    // Rejects null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUploaderApiService(retrofit));
  }
}
