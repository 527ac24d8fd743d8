// Stand-in for code-scanner (not the real library), written from the app's calls.
package com.budiyev.android.codescanner;

public interface DecodeCallback {
    /**
     * Takes the decoded text itself, while the library passes a ZXing Result.
     */
    void onDecoded(String text);
}
