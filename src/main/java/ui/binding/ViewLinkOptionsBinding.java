/*
 * Inflates or binds the link-options layout and exposes four option groups: dependent pharmacy
 * select, my code, pharmacy code and pharmacy search. Each group has a Button, a ConstraintLayout
 * container, a LinearLayout arrow container, and a label and description TextView, and the layout
 * also supplies four ImageViews. Both inflate overloads end in bind, which checks twenty-four ids
 * in a fixed order and throws on the first absent one, so every instance holds all of them. The
 * class keeps only these final references and sets no listeners, text or visibility.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewLinkOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option's Button and its ConstraintLayout container are separate fields found by separate
   * ids. bind does not check that the button actually sits inside its container.
   */
  @NonNull
  public final Button btnDependentPharmacySelect;

  @NonNull
  public final ConstraintLayout btnDependentPharmacySelectContainer;

  @NonNull
  public final Button btnMyCode;

  @NonNull
  public final ConstraintLayout btnMyCodeContainer;

  @NonNull
  public final Button btnPharmacyCode;

  @NonNull
  public final ConstraintLayout btnPharmacyCodeContainer;

  @NonNull
  public final Button btnPharmacySearch;

  @NonNull
  public final ConstraintLayout btnPharmacySearchContainer;

  /**
   * Arrow containers, one per option, bound as LinearLayouts; a layout that declares one as
   * another view type would not match this field type.
   */
  @NonNull
  public final LinearLayout containerDependentPharmacySelectIconArrow;

  @NonNull
  public final LinearLayout containerMyCodeIconArrow;

  @NonNull
  public final LinearLayout containerPharmacyCodeIconArrow;

  @NonNull
  public final LinearLayout containerPharmacySearchIconArrow;

  /**
   * The four images are bound by id alone; which option row each image sits in is decided by the
   * layout.
   */
  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgDependentPharmacySelect;

  @NonNull
  public final ImageView imgPharmacyCode;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Label and description text views come in pairs per option, eight TextViews in all.
   */
  @NonNull
  public final TextView txtDependentPharmacySelect;

  @NonNull
  public final TextView txtDependentPharmacySelectDescription;

  @NonNull
  public final TextView txtMyCode;

  @NonNull
  public final TextView txtMyCodeDescription;

  @NonNull
  public final TextView txtPharmacyCode;

  @NonNull
  public final TextView txtPharmacyCodeDescription;

  @NonNull
  public final TextView txtPharmacySearch;

  @NonNull
  public final TextView txtPharmacySearchDescription;

  /**
   * Parameters come in the same order bind looks them up. The call at the end of bind must match
   * it exactly, because runs of same-typed arguments, such as the eight TextViews, would still
   * compile if swapped but would bind the wrong views.
   */
  private ViewLinkOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDependentPharmacySelect,
      @NonNull ConstraintLayout btnDependentPharmacySelectContainer, @NonNull Button btnMyCode,
      @NonNull ConstraintLayout btnMyCodeContainer, @NonNull Button btnPharmacyCode,
      @NonNull ConstraintLayout btnPharmacyCodeContainer, @NonNull Button btnPharmacySearch,
      @NonNull ConstraintLayout btnPharmacySearchContainer,
      @NonNull LinearLayout containerDependentPharmacySelectIconArrow,
      @NonNull LinearLayout containerMyCodeIconArrow,
      @NonNull LinearLayout containerPharmacyCodeIconArrow,
      @NonNull LinearLayout containerPharmacySearchIconArrow, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgDependentPharmacySelect, @NonNull ImageView imgPharmacyCode,
      @NonNull ImageView imgSearch, @NonNull TextView txtDependentPharmacySelect,
      @NonNull TextView txtDependentPharmacySelectDescription, @NonNull TextView txtMyCode,
      @NonNull TextView txtMyCodeDescription, @NonNull TextView txtPharmacyCode,
      @NonNull TextView txtPharmacyCodeDescription, @NonNull TextView txtPharmacySearch,
      @NonNull TextView txtPharmacySearchDescription) {
    this.rootView = rootView;
    this.btnDependentPharmacySelect = btnDependentPharmacySelect;
    this.btnDependentPharmacySelectContainer = btnDependentPharmacySelectContainer;
    this.btnMyCode = btnMyCode;
    this.btnMyCodeContainer = btnMyCodeContainer;
    this.btnPharmacyCode = btnPharmacyCode;
    this.btnPharmacyCodeContainer = btnPharmacyCodeContainer;
    this.btnPharmacySearch = btnPharmacySearch;
    this.btnPharmacySearchContainer = btnPharmacySearchContainer;
    this.containerDependentPharmacySelectIconArrow = containerDependentPharmacySelectIconArrow;
    this.containerMyCodeIconArrow = containerMyCodeIconArrow;
    this.containerPharmacyCodeIconArrow = containerPharmacyCodeIconArrow;
    this.containerPharmacySearchIconArrow = containerPharmacySearchIconArrow;
    this.imgBarcode = imgBarcode;
    this.imgDependentPharmacySelect = imgDependentPharmacySelect;
    this.imgPharmacyCode = imgPharmacyCode;
    this.imgSearch = imgSearch;
    this.txtDependentPharmacySelect = txtDependentPharmacySelect;
    this.txtDependentPharmacySelectDescription = txtDependentPharmacySelectDescription;
    this.txtMyCode = txtMyCode;
    this.txtMyCodeDescription = txtMyCodeDescription;
    this.txtPharmacyCode = txtPharmacyCode;
    this.txtPharmacyCodeDescription = txtPharmacyCodeDescription;
    this.txtPharmacySearch = txtPharmacySearch;
    this.txtPharmacySearchDescription = txtPharmacySearchDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored at construction, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewLinkOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout parameters from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters, and the
    // optional attach is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_link_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child leaves the root already added to the parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ViewLinkOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being looked up.
    // Only the path where all twenty-four lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.btn_dependent_pharmacy_select;
      Button btnDependentPharmacySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDependentPharmacySelect == null) {
        break missingId;
      }

      // Container lookups follow their button's lookup; a missing container is reported only once
      // its button has been found.
      id = R.id.btn_dependent_pharmacy_select_container;
      ConstraintLayout btnDependentPharmacySelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDependentPharmacySelectContainer == null) {
        break missingId;
      }

      id = R.id.btn_my_code;
      Button btnMyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCode == null) {
        break missingId;
      }

      id = R.id.btn_my_code_container;
      ConstraintLayout btnMyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCodeContainer == null) {
        break missingId;
      }

      id = R.id.btn_pharmacy_code;
      Button btnPharmacyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacyCode == null) {
        break missingId;
      }

      id = R.id.btn_pharmacy_code_container;
      ConstraintLayout btnPharmacyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacyCodeContainer == null) {
        break missingId;
      }

      id = R.id.btn_pharmacy_search;
      Button btnPharmacySearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacySearch == null) {
        break missingId;
      }

      id = R.id.btn_pharmacy_search_container;
      ConstraintLayout btnPharmacySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacySearchContainer == null) {
        break missingId;
      }

      // Arrow containers are checked only after all four button and container pairs, so a layout
      // missing both a button and an arrow container reports the button.
      id = R.id.container_dependent_pharmacy_select_icon_arrow;
      LinearLayout containerDependentPharmacySelectIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerDependentPharmacySelectIconArrow == null) {
        break missingId;
      }

      id = R.id.container_my_code_icon_arrow;
      LinearLayout containerMyCodeIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerMyCodeIconArrow == null) {
        break missingId;
      }

      id = R.id.container_pharmacy_code_icon_arrow;
      LinearLayout containerPharmacyCodeIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerPharmacyCodeIconArrow == null) {
        break missingId;
      }

      id = R.id.container_pharmacy_search_icon_arrow;
      LinearLayout containerPharmacySearchIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerPharmacySearchIconArrow == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_dependent_pharmacy_select;
      ImageView imgDependentPharmacySelect = ViewBindings.findChildViewById(rootView, id);
      if (imgDependentPharmacySelect == null) {
        break missingId;
      }

      id = R.id.img_pharmacy_code;
      ImageView imgPharmacyCode = ViewBindings.findChildViewById(rootView, id);
      if (imgPharmacyCode == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.txt_dependent_pharmacy_select;
      TextView txtDependentPharmacySelect = ViewBindings.findChildViewById(rootView, id);
      if (txtDependentPharmacySelect == null) {
        break missingId;
      }

      id = R.id.txt_dependent_pharmacy_select_description;
      TextView txtDependentPharmacySelectDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDependentPharmacySelectDescription == null) {
        break missingId;
      }

      id = R.id.txt_my_code;
      TextView txtMyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCode == null) {
        break missingId;
      }

      // Example: if txt_my_code_description is missing, the nineteen lookups before it succeed, id
      // holds R.id.txt_my_code_description when the check breaks out, and the exception names that
      // id.
      id = R.id.txt_my_code_description;
      TextView txtMyCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_code;
      TextView txtPharmacyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyCode == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_code_description;
      TextView txtPharmacyCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyCodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_search;
      TextView txtPharmacySearch = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacySearch == null) {
        break missingId;
      }

      // Last lookup. Only the first missing id is ever reported, so several missing views show up
      // one at a time.
      id = R.id.txt_pharmacy_search_description;
      TextView txtPharmacySearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacySearchDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every child is found, so a view whose root is
      // another type fails here with ClassCastException instead of the missing-view message.
      return new ViewLinkOptionsBinding((LinearLayout) rootView, btnDependentPharmacySelect,
          btnDependentPharmacySelectContainer, btnMyCode, btnMyCodeContainer, btnPharmacyCode,
          btnPharmacyCodeContainer, btnPharmacySearch, btnPharmacySearchContainer,
          containerDependentPharmacySelectIconArrow, containerMyCodeIconArrow,
          containerPharmacyCodeIconArrow, containerPharmacySearchIconArrow, imgBarcode,
          imgDependentPharmacySelect, imgPharmacyCode, imgSearch, txtDependentPharmacySelect,
          txtDependentPharmacySelectDescription, txtMyCode, txtMyCodeDescription, txtPharmacyCode,
          txtPharmacyCodeDescription, txtPharmacySearch, txtPharmacySearchDescription);
    }
    // getResourceName gives a package:type/entry string for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an uncaught NullPointerException carrying that name, which
    // reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
