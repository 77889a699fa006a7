/*
 * Shows a PDF through a PDFFragment and lets the user save a copy to a location they pick.
 * onCreate reads the URL and file name extras, then adds the fragment at once if storage write
 * permission is granted, or asks for it; the permission answer is stored as a runnable that
 * onResume runs, adding the fragment or finishing. The toolbar download button opens the system
 * save dialog, whose URI comes back through onActivityResult to saveToUri. That call downloads the
 * bytes with PdfFetcher in a coroutine and writes them to the URI. All coroutines are children of
 * one supervisor job that onDestroy cancels.
 */
package ca.lorleria.feature.reports.pdf.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.FragmentUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R

import com.google.common.io.ByteStreams

import dagger.Lazy

import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * UI for displaying a PDF file and saving it to a user-chosen location
 */

class PDFActivity : BaseActivity(), CoroutineScope {
    var context: Context? = null
    /**
     * Holds the step chosen in onRequestPermissionsResult until onResume, which runs it once and
     * clears it; it is either the fragment-adding step or finish().
     */
    private var pendingRunnable: Runnable? = null
    private var reportName: String? = null
    private var pdfFileUrl: String? = null



    /**
     * Matched in onActivityResult to recognise the result of the save dialog opened by
     * openCreateDocument.
     */
    private val createDocumentRequestCode = 1000
    private val mimeType = "application/pdf"

    /**
     * Parent of every coroutine launched here, so a failed download does not cancel the scope and
     * later saves can still start.
     */
    private val supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = supervisorJob + Dispatchers.Main
    /**
     * Starts as an idle child so saveToUri can always cancel the previous save before replacing
     * it.
     */
    private var launchedJob: Job = Job(supervisorJob)

    /**
     * A dagger Lazy defers creating the fragment until it is added; the !! calls throw if
     * injection has not set it before onCreate.
     */
    @set:Inject
    var fragmentLazy: Lazy<PDFFragment>? = null

    override fun shouldShowOfflineBanner() = true

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val button = Button(this)
        button.setBackgroundResource(R.drawable.ic_file_download)
        val params = Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT,
            Toolbar.LayoutParams.WRAP_CONTENT
        )
        // Layout params take pixels, so the button is 60 by 60 px with a 30 px right margin
        // whatever the screen density.
        params.width = 60
        params.height = 60
        params.rightMargin = 30
        params.gravity = Gravity.END
        button.layoutParams = params
        button.setOnClickListener {
            openCreateDocument()
        }
        toolbar?.addView(button)
    }

    /**
     * Opens the system create-document dialog with reportName as the suggested title, restricted
     * to the PDF MIME type; the chosen URI returns with request code 1000.
     */
    private fun openCreateDocument() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_TITLE, reportName)
        intent.type = mimeType
        startActivityForResult(intent, createDocumentRequestCode)
    }

    /**
     * Runs on the main dispatcher, and PdfFetcher moves the download to IO. Download failures are
     * thrown outside the try and reach the handler from createExceptionHandler. Failures opening
     * or writing the destination are caught here as IOException. Both paths show the same error
     * toast.
     */
    private fun saveToUri(uri: Uri) {
        launchedJob.cancel()
        launchedJob = launch(createExceptionHandler()) {
            val ins = PdfFetcher.fetchPdfBytes(pdfFileUrl!!)
            // If the activity is closing once the download ends, nothing is written and no toast
            // is shown.
            if (isFinishing) {
                return@launch
            }
            try {
                val outputStream: ParcelFileDescriptor? =
                    contentResolver.openFileDescriptor(uri, "w")
                // Mode "w" opens the chosen document for writing. The nested use blocks close the
                // stream and then the descriptor, even when the write throws.
                outputStream!!.use {
                    FileOutputStream(outputStream.fileDescriptor).use { out ->
                        out.write(ByteStreams.toByteArray(ins))
                    }
                }

                ToastHelper.showResToastLength(R.string.report_download_successful, this@PDFActivity)
            } catch (e: IOException) {
                Timber.e(e)
                ToastHelper.showResToastLength(R.string.report_download_error, this@PDFActivity)
            }
        }

    }

    /**
     * Acts only on RESULT_OK with a non-null intent and the create-document request code, so a
     * cancelled save dialog does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (resultCode == RESULT_OK) {
            resultData?.let {
                if (requestCode == createDocumentRequestCode) {

                    //save pdf data
                    saveToUri(resultData.data!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips all setup if the activity is already closing after super.onCreate.
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        context = this
        toolbarHelper.setBackButtonVisible(true)
        setupToolbar()
        // The URL is read before the fragment is built, because the fragment receives it as an
        // argument under the same key.
        pdfFileUrl = intent.getStringExtra("extra_pdf_file_url")
        reportName = intent.getStringExtra("pdfReportName")
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A fragment the manager restored on recreation is kept, so a second PDFFragment is
            // not stacked on top of it.
            if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
                val fragment = fragmentLazy!!.get()
                val fragmentArguments = Bundle()
                fragmentArguments.putString("extra_pdf_file_url", pdfFileUrl)
                fragment.arguments = fragmentArguments
                FragmentUtils.addFragment(
                    supportFragmentManager,
                    fragment,
                    R.id.main_content_container
                )
            }
        } else {
            // The user's answer arrives in onRequestPermissionsResult under
            // REQUEST_PERMISSION_CODE.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_CODE
            )
        }

    }

    override fun onDestroy() {
        // Cancelling the parent job stops any running download or write, so it cannot touch the
        // activity once it is destroyed.
        supervisorJob.cancel()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_CODE) {

            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and leads to finish().
            pendingRunnable = if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Initial Fragment on positive user interaction
                Runnable {
                    if (supportFragmentManager.findFragmentById(R.id.main_content_container)
                        == null
                    ) {
                        val fragment = fragmentLazy!!.get()
                        val fragmentArguments = Bundle()
                        fragmentArguments.putString("extra_pdf_file_url", pdfFileUrl)
                        fragment.arguments = fragmentArguments
                        FragmentUtils.addFragment(
                            supportFragmentManager,
                            fragmentLazy!!.get(),
                            R.id.main_content_container
                        )
                    }
                }
            } else { // Exiting on negative user interaction
                Runnable { finish() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFinishing) {
            return
        }
        // Runs the stored step at most once, then clears it so a later resume does not repeat it.
        pendingRunnable?.run {
            run()
            pendingRunnable = null
        }
    }

    /**
     * Receives the uncaught failures of the saveToUri coroutine: it always logs and shows the
     * error toast only while the activity is not closing.
     */
    private fun createExceptionHandler() = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        if (isFinishing) {
            return@createExceptionHandler
        }
        ToastHelper.showResToastLength(R.string.report_download_error, this@PDFActivity)
    }

    companion object {
        /**
         * Sent with the permission request in onCreate and checked in onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSION_CODE = 101

        @JvmStatic
        fun start(context: Context, pdfUrl: String?, pdfFileName: String?) {
            val intent = Intent(context, PDFActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("extra_pdf_file_url", pdfUrl)
            intent.putExtra(
                "pdfReportName",
                pdfFileName ?: context.resources.getString(R.string.document_list_page_title)
            )
            context.startActivity(intent)

        }
    }
}
