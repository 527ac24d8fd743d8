/*
 * Base service that injects StartTaskService in onCreate from a ServiceComponentManager built on
 * first request. The manager sits in a volatile field and is created once under
 * componentManagerLock. generatedComponent() reads the component through it, and inject() casts
 * that component to StartTaskService's injector and fills the fields.
 */
package app.bridavex.taskeep.services.starttask;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of StartTaskService: injects the service from its service component before onCreate
 * runs.
 */
public abstract class Hilt_StartTaskService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock keeps two threads that both saw null from
          // building two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting makes a repeat call do nothing, even if the first one
      // threw.
      injected = true;
      ((StartTaskService_GeneratedInjector) this.generatedComponent()).injectStartTaskService(UnsafeCasts.<StartTaskService>unsafeCast(this));
    }
  }
}
