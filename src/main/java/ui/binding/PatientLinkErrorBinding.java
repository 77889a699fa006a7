/*
 * Holds the views of the patient link error screen: two return buttons, title, details and
 * delete_textview texts, a main image and a loading indicator, all under a ConstraintLayout root.
 * inflate creates the layout and calls bind, which finds the seven children in order and only then
 * builds the binding through the private constructor. A missing child makes bind throw a
 * NullPointerException naming that child's resource, so no binding is created with a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for the {@code fragment_patient_link_error} layout.
 */
public final class PatientLinkErrorBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind received, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final TextView deleteTextview;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtTitle;

  private PatientLinkErrorBinding(@NonNull ConstraintLayout root, @NonNull Button btnReturn,
      @NonNull Button btnReturnHome, @NonNull TextView deleteTextview, @NonNull ImageView imgMain,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView txtDetails,
      @NonNull TextView txtTitle) {
    this.root = root;
    this.btnReturn = btnReturn;
    this.btnReturnHome = btnReturnHome;
    this.deleteTextview = deleteTextview;
    this.imgMain = imgMain;
    this.loadingIndicatorView = loadingIndicatorView;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatientLinkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; layout params for the root come later from whoever
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching rather than the inflater, so bind always receives this
    // layout's own root; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_patient_link_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientLinkErrorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_return;
      // Both return buttons are looked up separately and must both exist; btn_return is checked
      // first, so if both are missing only it is reported.
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_return_home;
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.delete_textview;
      TextView deleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextview == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast to ConstraintLayout throws ClassCastException
      // if rootView is another type.
      return new PatientLinkErrorBinding((ConstraintLayout) rootView, btnReturn, btnReturnHome,
          deleteTextview, imgMain, loadingIndicatorView, txtDetails, txtTitle);
    }
    // For example, if only txt_title is missing, the six earlier lookups succeed, id ends as
    // txt_title, and the message ends with id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
