/*
 * Base receiver that injects ActionDownloaderReceiver's fields on its first onReceive. inject uses
 * double-checked locking on a volatile flag, so concurrent broadcasts inject only once and later
 * broadcasts skip the lock after the flag is set.
 */
package app.bridavex.taskeep.services.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ActionDownloaderReceiver: the first onReceive injects the receiver from the
 * singleton component of the application.
 */
public abstract class Hilt_ActionDownloaderReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ActionDownloaderReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectActionDownloaderReceiver(UnsafeCasts.<ActionDownloaderReceiver>unsafeCast(this));
          // The flag is set after injection, so a thread that reads true also sees the injected
          // fields.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
