/*
 * Dagger factory without inputs that gets the CustomStorageManager from AppModule. Every get()
 * goes to the module, and every create() returns the same InstanceHolder factory.
 */
package app.bridavex.taskeep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bridavex.standardcomponent.utils.CustomStorageManager;

/**
 * Stateless factory for the CustomStorageManager of AppModule, shared as one lazily created
 * instance.
 */
public final class AppModule_ProvideCustomStorageManagerFactory implements Factory<CustomStorageManager> {
  @Override
  public CustomStorageManager get() {
    return provideCustomStorageManager();
  }

  public static AppModule_ProvideCustomStorageManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomStorageManager provideCustomStorageManager() {
    // A null from the module stops here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomStorageManager());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder, run once by the JVM, makes this the single instance
     * without any locking.
     */
    private static final AppModule_ProvideCustomStorageManagerFactory INSTANCE = new AppModule_ProvideCustomStorageManagerFactory();
  }
}
