// Stand-in for code-scanner (not the real library), written from the app's calls: a camera is a
// device, so the view shows no preview; a test hands the scanner bound to it a decoded text.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty FrameLayout here, while the library's view shows the camera preview and a viewfinder.
 */
public class CodeScannerView extends FrameLayout {
    CodeScanner scanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the scanner bound to this view a decoded text, as its camera would. */
    public void decode(String text) {
        if (scanner != null) scanner.decode(text);
    }
}
