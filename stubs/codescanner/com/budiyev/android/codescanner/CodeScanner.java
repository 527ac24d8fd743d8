// Stand-in for code-scanner (not the real library), written from the app's calls: it keeps its
// settings and calls its decode callback only for a text handed to it while the preview runs.
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        view.scanner = this;
    }

    public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(DecodeCallback callback) { decodeCallback = callback; }
    /**
     * Here startPreview only sets a flag, while the library's startPreview opens the camera and
     * begins decoding frames.
     */
    public void startPreview() { previewActive = true; }
    public void stopPreview() { previewActive = false; }
    public void releaseResources() { previewActive = false; }

    /** Delivers a decoded text to the callback while the preview runs. */
    public void decode(String text) {
        if (previewActive && decodeCallback != null) decodeCallback.onDecoded(text);
    }
}
