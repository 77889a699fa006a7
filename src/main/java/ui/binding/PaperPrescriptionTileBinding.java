/*
 * Binds the paper prescription tile, a ConstraintLayout with a button plus title and content text
 * views. bind looks up the button first, then the content, then the title, and returns an instance
 * only when all three exist. Otherwise it throws a NullPointerException carrying the missing
 * view's resource name. Both inflate overloads end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PaperPrescriptionTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under have_paper_prescription_btn and typed Button, so the layout view must be a Button
   * or a subclass of it.
   */
  @NonNull
  public final Button havePaperPrescriptionButton;

  @NonNull
  public final TextView tileContent;

  @NonNull
  public final TextView tileTitle;

  private PaperPrescriptionTileBinding(@NonNull ConstraintLayout root,
      @NonNull Button havePaperPrescriptionButton, @NonNull TextView tileContent,
      @NonNull TextView tileTitle) {
    this.root = root;
    this.havePaperPrescriptionButton = havePaperPrescriptionButton;
    this.tileContent = tileContent;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperPrescriptionTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperPrescriptionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching, so a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.view_tile_paper_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperPrescriptionTileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.have_paper_prescription_btn;
      Button havePaperPrescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (havePaperPrescriptionButton == null) {
        break missingId;
      }

      // The field names drop the paper_prescription part of these ids: tileContent maps to
      // tile_paper_prescription_content, and tileTitle maps to tile_paper_prescription_title.
      id = R.id.tile_paper_prescription_content;
      TextView tileContent = ViewBindings.findChildViewById(rootView, id);
      if (tileContent == null) {
        break missingId;
      }

      id = R.id.tile_paper_prescription_title;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      return new PaperPrescriptionTileBinding((ConstraintLayout) rootView,
          havePaperPrescriptionButton, tileContent, tileTitle);
    }
    // Reached only by a break. For example, if the content view was found but the title was not,
    // id holds tile_paper_prescription_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
