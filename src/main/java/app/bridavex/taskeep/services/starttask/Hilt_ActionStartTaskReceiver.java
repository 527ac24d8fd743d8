/*
 * Base receiver that injects ActionStartTaskReceiver from the application's component the first
 * time onReceive runs. The volatile injected flag and injectedLock form a double-checked lock, so
 * parallel broadcasts inject only once and later ones return without locking.
 */
package app.bridavex.taskeep.services.starttask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ActionStartTaskReceiver: the first onReceive injects the receiver from the singleton
 * component of the application.
 */
public abstract class Hilt_ActionStartTaskReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ActionStartTaskReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectActionStartTaskReceiver(UnsafeCasts.<ActionStartTaskReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call this before reading injected fields, as ActionStartTaskReceiver does
    // first in its onReceive.
    inject(context);
  }
}
