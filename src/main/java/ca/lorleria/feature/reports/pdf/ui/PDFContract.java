/*
 * Pairs the PDF screen's view callbacks with its presenter: the presenter attaches a PDFView2
 * through BasePresenter and drives loading, errors and document display through it.
 */
package ca.lorleria.feature.reports.pdf.ui;

import androidx.annotation.StringRes;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

import java.io.InputStream;

public interface PDFContract {

    interface PDFView2 extends ItemCallback<PDFPresenter> {
        void setLoading(boolean loading);
        void showErrorMessage(@StringRes int resId);
        void showPdf(InputStream inputStream);
    }

    abstract class PDFPresenter extends BasePresenter<PDFView2> {
        /**
         * Called by the fragment after takeView with the URL from its arguments, which is null
         * when that argument is absent.
         */
        protected abstract void loadPdf(String pdfUrl);
    }
}
