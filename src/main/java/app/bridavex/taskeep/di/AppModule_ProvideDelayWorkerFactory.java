/*
 * Dagger factory with no inputs that gets the DelayWorker from AppModule; create() always returns
 * the InstanceHolder factory, while get() asks the module anew each time.
 */
package app.bridavex.taskeep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

/**
 * Stateless factory for the DelayWorker of AppModule, shared as one lazily created instance.
 */
public final class AppModule_ProvideDelayWorkerFactory implements Factory<DelayWorker> {
  @Override
  public DelayWorker get() {
    return provideDelayWorker();
  }

  public static AppModule_ProvideDelayWorkerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelayWorker provideDelayWorker() {
    // Throws NullPointerException if the module gives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDelayWorker());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDelayWorkerFactory INSTANCE = new AppModule_ProvideDelayWorkerFactory();
  }
}
