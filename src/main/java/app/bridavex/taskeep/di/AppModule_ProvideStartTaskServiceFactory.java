/*
 * Dagger factory with no inputs that gets the StartTaskService from AppModule. create() always
 * gives the one InstanceHolder factory, and get() goes through provideStartTaskService each time.
 */
package app.bridavex.taskeep.di;

import app.bridavex.taskeep.services.starttask.StartTaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the StartTaskService of AppModule, shared as one lazily created instance.
 */
public final class AppModule_ProvideStartTaskServiceFactory implements Factory<StartTaskService> {
  @Override
  public StartTaskService get() {
    return provideStartTaskService();
  }

  public static AppModule_ProvideStartTaskServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartTaskService provideStartTaskService() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStartTaskService());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens only in create().
     */
    private static final AppModule_ProvideStartTaskServiceFactory INSTANCE = new AppModule_ProvideStartTaskServiceFactory();
  }
}
