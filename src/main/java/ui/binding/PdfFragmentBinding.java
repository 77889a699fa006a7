/*
 * Binds the three views of the fragment_pdf layout under a RelativeLayout root: a PDFView, an
 * error text and a loading indicator. inflate builds the layout and hands its root to bind. bind
 * looks up each view by id in order and throws an exception naming the first one that is missing.
 * Otherwise the private constructor stores all three.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.wang.avi.AVLoadingIndicatorView;

public final class PdfFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView pdfError;

  @NonNull
  public final PDFView pdfView;

  private PdfFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView pdfError,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.pdfError = pdfError;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, because attachToRoot is false. A
    // requested attach then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, with id still holding the id that was being
    // searched for.
    missingId: {
      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.pdf_error;
      TextView pdfError = ViewBindings.findChildViewById(rootView, id);
      if (pdfError == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new PdfFragmentBinding((RelativeLayout) rootView, loadingIndicatorView, pdfError,
          pdfView);
    }
    // A missing pdf_error view, for instance, yields a message ending in id/pdf_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
