// Stand-in for play-services-location (not the real library), written from the app's calls.
package com.google.android.gms.location;

public final class Priority {
    /**
     * The library's other priority levels are not defined here.
     */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
