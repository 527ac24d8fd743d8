/*
 * Dagger factory that passes the Application from its provider to AppModule's
 * provideDatabaseManager. get() resolves the provider and calls the module on every invocation;
 * nothing is cached, so whether one DatabaseManager is shared depends on how this factory is
 * wrapped.
 */
package app.bridavex.taskeep.di;

import android.app.Application;

import app.bridavex.taskeep.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Room DatabaseManager of AppModule from the Application.
 */
public final class AppModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDatabaseManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseManager get() {
    return provideDatabaseManager(applicationProvider.get());
  }

  public static AppModule_ProvideDatabaseManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDatabaseManagerFactory(applicationProvider);
  }

  public static DatabaseManager provideDatabaseManager(Application application) {
    // Turns a null DatabaseManager into a NullPointerException before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabaseManager(application));
  }
}
