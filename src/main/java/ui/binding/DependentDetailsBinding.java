/*
 * Binds the dependent details profile layout: a ConstraintLayout root with a divider, a details
 * container, a barcode image, an edit button and five text views. inflate creates the tree and
 * passes it to bind, which resolves the nine children in a fixed order and returns an instance
 * only if all are found. A missing child stops the lookup at once and raises a
 * NullPointerException carrying that child's resource name, so the children after it are never
 * checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class DependentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a plain View, so any view class under card_divider is accepted, while the other
   * fields require their declared widget class.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageView imgBarcodeDependent;

  /**
   * The layout must declare img_edit_dependent as an ImageButton or a subclass; any other
   * ImageView type fails with a ClassCastException at the lookup in bind.
   */
  @NonNull
  public final ImageButton imgEditDependent;

  @NonNull
  public final TextView txtDependentDateOfBirth;

  @NonNull
  public final TextView txtDependentFullName;

  @NonNull
  public final TextView txtDependentNickname;

  @NonNull
  public final TextView txtEmoji;

  @NonNull
  public final TextView txtLinksCountDependent;

  private DependentDetailsBinding(@NonNull ConstraintLayout root, @NonNull View cardDivider,
      @NonNull LinearLayout detailsContainer, @NonNull ImageView imgBarcodeDependent,
      @NonNull ImageButton imgEditDependent, @NonNull TextView txtDependentDateOfBirth,
      @NonNull TextView txtDependentFullName, @NonNull TextView txtDependentNickname,
      @NonNull TextView txtEmoji, @NonNull TextView txtLinksCountDependent) {
    this.root = root;
    this.cardDivider = cardDivider;
    this.detailsContainer = detailsContainer;
    this.imgBarcodeDependent = imgBarcodeDependent;
    this.imgEditDependent = imgEditDependent;
    this.txtDependentDateOfBirth = txtDependentDateOfBirth;
    this.txtDependentFullName = txtDependentFullName;
    this.txtDependentNickname = txtDependentNickname;
    this.txtEmoji = txtEmoji;
    this.txtLinksCountDependent = txtLinksCountDependent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DependentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DependentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, and
    // bind expects that root to be the ConstraintLayout. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_profile_dependent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DependentDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // If both img_barcode_dependent and txt_emoji are missing, only img_barcode_dependent
      // appears in the message, because it is looked up first.
      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.img_barcode_dependent;
      ImageView imgBarcodeDependent = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeDependent == null) {
        break missingId;
      }

      id = R.id.img_edit_dependent;
      ImageButton imgEditDependent = ViewBindings.findChildViewById(rootView, id);
      if (imgEditDependent == null) {
        break missingId;
      }

      id = R.id.txt_dependent_date_of_birth;
      TextView txtDependentDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDependentDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_dependent_full_name;
      TextView txtDependentFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtDependentFullName == null) {
        break missingId;
      }

      id = R.id.txt_dependent_nickname;
      TextView txtDependentNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtDependentNickname == null) {
        break missingId;
      }

      id = R.id.txt_emoji;
      TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txt_links_count_dependent;
      TextView txtLinksCountDependent = ViewBindings.findChildViewById(rootView, id);
      if (txtLinksCountDependent == null) {
        break missingId;
      }

      return new DependentDetailsBinding((ConstraintLayout) rootView, cardDivider, detailsContainer,
          imgBarcodeDependent, imgEditDependent, txtDependentDateOfBirth, txtDependentFullName,
          txtDependentNickname, txtEmoji, txtLinksCountDependent);
    }
    // getResourceName turns the int id saved before the break into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
