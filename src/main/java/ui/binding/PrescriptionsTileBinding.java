/*
 * Binds a prescriptions tile and exposes its title, paper-prescription text, a linear layout and a
 * view-all button. The inflate methods build the tile without attaching, optionally add it to a
 * parent, and pass the root to bind. bind confirms that the four children exist under the root and
 * returns the binding, or throws a NullPointerException that names the missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Holds final references only, so a binding stays tied to the views found at bind time even if the
 * layout later changes.
 */
public final class PrescriptionsTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewAllPrescriptions;

  @NonNull
  public final LinearLayout pillLayout;

  @NonNull
  public final TextView tilePaperPrescriptionContent;

  @NonNull
  public final TextView tileTitle;

  private PrescriptionsTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewAllPrescriptions, @NonNull LinearLayout pillLayout,
      @NonNull TextView tilePaperPrescriptionContent, @NonNull TextView tileTitle) {
    this.rootView = rootView;
    this.btnViewAllPrescriptions = btnViewAllPrescriptions;
    this.pillLayout = pillLayout;
    this.tilePaperPrescriptionContent = tilePaperPrescriptionContent;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionsTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned root is the tile itself, which bind then casts.
    View root = inflater.inflate(R.layout.view_prescriptions_tile, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionsTileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The four lookups share one failure path, and a break leaves id set to whichever lookup came
    // back null; for example, if pill_layout is absent, id is R.id.pill_layout, and the button
    // lookup before it has already succeeded.
    missingId: {
      id = R.id.btn_view_all_prescriptions;
      Button btnViewAllPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllPrescriptions == null) {
        break missingId;
      }

      id = R.id.pill_layout;
      LinearLayout pillLayout = ViewBindings.findChildViewById(rootView, id);
      if (pillLayout == null) {
        break missingId;
      }

      id = R.id.tile_paper_prescription_content;
      TextView tilePaperPrescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tilePaperPrescriptionContent == null) {
        break missingId;
      }

      id = R.id.tile_title;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must itself be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new PrescriptionsTileBinding((ConstraintLayout) rootView, btnViewAllPrescriptions,
          pillLayout, tilePaperPrescriptionContent, tileTitle);
    }
    // The message is built from the resource name rather than the raw integer, so it reads as the
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
