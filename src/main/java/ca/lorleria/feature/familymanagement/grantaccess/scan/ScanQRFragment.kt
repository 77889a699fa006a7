/*
 * Shows a camera preview, reads barcodes from the frames and submits the token from matching QR
 * payloads to the presenter. The camera source is built in onViewCreated, started from onResume,
 * stopped in onPause and released in onDestroyView. If the preview fails to start, the camera
 * source is released and nulled, which leaves scanning off until the view is created again.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.barcode.scan.BarcodeProcessor
import ca.lorleria.barcode.scan.CameraSource
import ca.lorleria.barcode.scan.FrameMetadata
import ca.lorleria.barcode.scan.GraphicOverlay
import ca.lorleria.feature.common.ui.BaseFragment
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import ui.binding.ScanQrBinding
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class ScanQRFragment
@Inject constructor() : BaseFragment(), ScanContract.ScanView {

    @Inject
    lateinit var presenter: ScanContract.ScanPresenter

    private lateinit var viewBinding: ScanQrBinding
    // This is null until onViewCreated runs, and it is set back to null when the preview fails to
    // start.
    private var cameraSource: CameraSource? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = ScanQrBinding.inflate(inflater, container, false)
        presenter.takeView(this)
        return viewBinding.root
    }

    override fun onDestroyView() {
        presenter.dropView(this)
        cameraSource?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.cameraSourcePreview.stop()
    }

    override fun onResume() {
        super.onResume()
        startCameraPreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCameraSource()
    }

    private fun startCameraPreview() {
        // Nothing happens while the camera source is null, for example after an earlier start
        // failure.
        if (cameraSource != null) {
            try {
                viewBinding.cameraSourcePreview.start(cameraSource, viewBinding.graphicOverlay)
            } catch (e: IOException) {
                Timber.e(e, "Unable to start camera source.")
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    private fun setupCameraSource() {
        cameraSource = CameraSource(activity, viewBinding.graphicOverlay)
        cameraSource?.setMachineLearningFrameProcessor(object : BarcodeProcessor() {
            override fun onBarcodesDetected(barcodes: List<FirebaseVisionBarcode>, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
                super.onBarcodesDetected(barcodes, frameMetadata, graphicOverlay)
                // Only the first detected barcode is examined each time this callback runs.
                if (barcodes.isNotEmpty()) {
                    var qrString = barcodes[0].rawValue
                    // Only raw values whose uppercased text starts with PL~ are accepted; null
                    // values and all other payloads are ignored.
                    if (qrString?.uppercase(Locale.getDefault())?.startsWith("PL~") == true) {
                        // For example, "PL~abc|T123|X9" splits into three segments; "T123" is the
                        // first segment that starts with T or t, so "123" is submitted.
                        val entries = qrString.split("|")
                        var token: String? = null

                        for (entry in entries) {
                            if (entry.uppercase(Locale.getDefault()).startsWith("T")) {
                                token = entry
                                break
                            }
                        }

                        // If no segment starts with T, nothing is submitted.
                        token?.let {
                            presenter.submitCode(it.substring(1)) // remove the 'T'
                        }
                    }
                }
            }
        })
    }

}
