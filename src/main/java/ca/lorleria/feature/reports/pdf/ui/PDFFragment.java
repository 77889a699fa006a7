/*
 * Shows a PDF document in a view-bound fragment. onViewCreated attaches the fragment to the
 * injected presenter and asks it to load the URL passed in the arguments, and the presenter
 * answers through setLoading, showErrorMessage and showPdf. The binding exists only between
 * onCreateView and onDestroyView. In onDestroyView the presenter is detached before the binding is
 * cleared.
 */
package ca.lorleria.feature.reports.pdf.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.util.ToastHelper;

import ui.binding.PdfFragmentBinding;

import java.io.InputStream;

import javax.inject.Inject;

public class PDFFragment extends BaseFragment implements PDFContract.PDFView2 {

    private PdfFragmentBinding binding;
    @Inject PDFContract.PDFPresenter presenter;

    @Inject
    public PDFFragment() {
    }

    @Override
    protected boolean isLoginExempt() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PdfFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaching before nulling the binding keeps the presenter from calling back into a view
        // whose binding is gone.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments; a missing key yields null, which is passed to the presenter unchanged.
        String pdfUrl = requireArguments().getString("extra_pdf_file_url");
        // Attach first so the callbacks triggered by loadPdf have a view to reach.
        presenter.takeView(this);
        presenter.loadPdf(pdfUrl);
    }

    @Override
    public void setLoading(boolean loading) {
        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showErrorMessage(@StringRes int resId) {
        // Callbacks that arrive once the fragment is no longer added are dropped, since
        // requireContext would throw at that point.
        if (!isAdded()) return;

        ToastHelper.showResToast(resId, requireContext());
        // The error panel and the PDF view are toggled opposite each other here, and showPdf does
        // the reverse.
        binding.pdfError.setVisibility(View.VISIBLE);
        binding.pdfView.setVisibility(View.GONE);
    }

    @Override
    public void showPdf(InputStream inputStream) {
        if (!isAdded()) return;

        binding.pdfView.setVisibility(View.VISIBLE);
        // Opens at the first page (index 0), scrolls vertically with swiping enabled, and leaves a
        // gap of 5 between pages.
        binding.pdfView.fromStream(inputStream)
                .defaultPage(0)
                .swipeHorizontal(false)
                .enableSwipe(true)
                .spacing(5)
                .load();
        binding.pdfError.setVisibility(View.GONE);
    }
}
