// Stand-in for play-services-location (not the real library), written from the app's calls: Play
// services cannot answer here, so the location comes from Android's own location service.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A fresh fix from GPS for high accuracy (when GPS is on), else from the network provider; the
     * task succeeds with null when that provider is off. Cancelling the token drops the request.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        LocationManager manager = ContextCompat.getSystemService(context, LocationManager.class);
        TaskCompletionSource<Location> source = new TaskCompletionSource<>(token);
        // The library blends its location sources itself; this stub picks one provider once, so a
        // GPS request that gets no fix is not retried on the network provider.
        String provider = priority == Priority.PRIORITY_HIGH_ACCURACY && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.isProviderEnabled(provider)) {
            source.trySetResult(null);
            return source.getTask();
        }
        CancellationSignal signal = new CancellationSignal();
        token.onCanceledRequested(signal::cancel);
        LocationManagerCompat.getCurrentLocation(manager, provider, signal,
                ContextCompat.getMainExecutor(context), source::trySetResult);
        return source.getTask();
    }
}
