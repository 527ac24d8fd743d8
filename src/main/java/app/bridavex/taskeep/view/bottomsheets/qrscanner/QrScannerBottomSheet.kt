/*
 * Shows a camera preview in a bottom sheet and passes the text of each decoded code to
 * qrCodeScannerCallback on the main thread, while the cancel button only dismisses. The
 * CodeScanner is built once the view exists, starts its preview in onResume and frees the camera
 * in onPause, so it holds the camera only while the sheet is resumed.
 */
package app.bridavex.taskeep.view.bottomsheets.qrscanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridavex.taskeep.databinding.BottomSheetQrScannerBinding

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback

import ir.bridavex.standardcomponent.base.BaseBottomSheet

/**
 * Scans a QR code with the camera and hands its text to qrCodeScannerCallback; the caller
 * dismisses the sheet.
 */
class QrScannerBottomSheet(
    var qrCodeScannerCallback: ((String) -> Unit)? = null
) : BaseBottomSheet() {

    var binding: BottomSheetQrScannerBinding? = null
    private var codeScanner: CodeScanner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetQrScannerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding!! relies on onCreateView having set the binding, and the fragment lifecycle
        // always runs that before this call.
        codeScanner = CodeScanner(requireContext(), binding!!.scannerView).also {
            // The decoder calls back off the main thread, so the result is posted to the view.
            it.decodeCallback = DecodeCallback { text ->
                view.post { qrCodeScannerCallback?.invoke(text) }
            }
        }
        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        // The camera is freed before super.onPause, the mirror of onResume, which starts the
        // preview after super.
        codeScanner?.releaseResources()
        super.onPause()
    }
}
