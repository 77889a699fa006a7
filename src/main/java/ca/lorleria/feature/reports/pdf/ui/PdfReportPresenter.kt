/*
 * Fetches a PDF from a URL on a coroutine and passes the resulting stream to the attached view,
 * switching its loading indicator off afterwards. Any failure is logged and shown as a download
 * error message. Each new request replaces the previous one.
 */
package ca.lorleria.feature.reports.pdf.ui

import ca.lorleria.util.CoroutineErrors
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class PdfReportPresenter @Inject constructor() : PDFContract.PDFPresenter() {
    private var loadJob: Job = Job(parentJob)

    override fun loadPdf(url: String) {
        Timber.d(url)
        view.setLoading(true)
        // Cancelling the running download first keeps a slower earlier request from overwriting a
        // newer PDF in the view.
        loadJob.cancel()
        loadJob = launch(createErrorHandler()) {
            val inputStream = PdfFetcher.fetchPdfBytes(url)

            if(!hasView()) {
                return@launch
            }

            view.setLoading(false)
            view.showPdf(inputStream)
        }
    }

    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, _e ->
        Timber.e(_e)
        if(hasView()) {
            view.setLoading(false)
            view.showErrorMessage(R.string.report_download_error)
        }
    }

    override fun attachView(view: PDFContract.PDFView2) {}

    override fun onDropView() {}
}
