/*
 * Holds typed references to the 21 views of the profiles different records layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind; bind can also be
 * called directly on a root inflated from the same layout. bind looks up each id in a fixed order
 * under the root and builds the instance only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing. The fields are final and point into
 * the one view tree passed to bind.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ProfilesDifferentRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout constraintLayoutNo;

  @NonNull
  public final ConstraintLayout constraintLayoutYes;

  /**
   * Typed as plain View, so any kind of view that carries the divider_yes id satisfies the lookup.
   */
  @NonNull
  public final View dividerYes;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatRadioButton radioBtnNo;

  @NonNull
  public final AppCompatRadioButton radioBtnYes;

  @NonNull
  public final TextView txtDobCreated;

  @NonNull
  public final TextView txtDobFound;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtNameCreated;

  @NonNull
  public final TextView txtNameFound;

  @NonNull
  public final TextView txtNoSubtitle;

  @NonNull
  public final TextView txtNoTitle;

  @NonNull
  public final TextView txtPharmacyFound;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYesSubtitle;

  @NonNull
  public final TextView txtYesTitle;

  @NonNull
  public final TextView txtYouCreated;

  /**
   * Private, so instances come only from bind after all 21 lookups succeed; each parameter is
   * stored in the field of the same name.
   */
  private ProfilesDifferentRecordsBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constraintLayoutNo,
      @NonNull ConstraintLayout constraintLayoutYes, @NonNull View dividerYes,
      @NonNull ImageView imgAttention, @NonNull ImageView imgUserAvatar,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatRadioButton radioBtnNo,
      @NonNull AppCompatRadioButton radioBtnYes, @NonNull TextView txtDobCreated,
      @NonNull TextView txtDobFound, @NonNull TextView txtError, @NonNull TextView txtNameCreated,
      @NonNull TextView txtNameFound, @NonNull TextView txtNoSubtitle,
      @NonNull TextView txtNoTitle, @NonNull TextView txtPharmacyFound, @NonNull TextView txtTitle,
      @NonNull TextView txtYesSubtitle, @NonNull TextView txtYesTitle,
      @NonNull TextView txtYouCreated) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constraintLayoutNo = constraintLayoutNo;
    this.constraintLayoutYes = constraintLayoutYes;
    this.dividerYes = dividerYes;
    this.imgAttention = imgAttention;
    this.imgUserAvatar = imgUserAvatar;
    this.nestedScroll = nestedScroll;
    this.radioBtnNo = radioBtnNo;
    this.radioBtnYes = radioBtnYes;
    this.txtDobCreated = txtDobCreated;
    this.txtDobFound = txtDobFound;
    this.txtError = txtError;
    this.txtNameCreated = txtNameCreated;
    this.txtNameFound = txtNameFound;
    this.txtNoSubtitle = txtNoSubtitle;
    this.txtNoTitle = txtNoTitle;
    this.txtPharmacyFound = txtPharmacyFound;
    this.txtTitle = txtTitle;
    this.txtYesSubtitle = txtYesSubtitle;
    this.txtYesTitle = txtYesTitle;
    this.txtYouCreated = txtYouCreated;
  }

  /**
   * The outer LinearLayout that contains every view held in the fields; this is the view to
   * install as the screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes stay unresolved until the view is
   * added somewhere.
   */
  @NonNull
  public static ProfilesDifferentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, the addView call below would
   * throw NullPointerException on a null parent.
   */
  @NonNull
  public static ProfilesDifferentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_profiles_different_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before the constructor throws ClassCastException
   * once all lookups have passed.
   */
  @NonNull
  public static ProfilesDifferentRecordsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    // id is updated before each lookup, so a break leaves it holding the failed id. For example,
    // if nested_scroll is absent, the six lookups before it succeed and the exception names
    // nested_scroll.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches only below rootView, never rootView itself.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraint_layout_no;
      ConstraintLayout constraintLayoutNo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNo == null) {
        break missingId;
      }

      id = R.id.constraint_layout_yes;
      ConstraintLayout constraintLayoutYes = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutYes == null) {
        break missingId;
      }

      id = R.id.divider_yes;
      // The View type of this lookup means any view class carrying the id is accepted.
      View dividerYes = ViewBindings.findChildViewById(rootView, id);
      if (dividerYes == null) {
        break missingId;
      }

      id = R.id.img_attention;
      ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.radio_btn_no;
      // The two radio buttons are looked up as independent views; this binding holds no group
      // object linking them.
      AppCompatRadioButton radioBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnNo == null) {
        break missingId;
      }

      id = R.id.radio_btn_yes;
      AppCompatRadioButton radioBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnYes == null) {
        break missingId;
      }

      id = R.id.txt_dob_created;
      TextView txtDobCreated = ViewBindings.findChildViewById(rootView, id);
      if (txtDobCreated == null) {
        break missingId;
      }

      id = R.id.txt_dob_found;
      TextView txtDobFound = ViewBindings.findChildViewById(rootView, id);
      if (txtDobFound == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_name_created;
      TextView txtNameCreated = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCreated == null) {
        break missingId;
      }

      id = R.id.txt_name_found;
      TextView txtNameFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFound == null) {
        break missingId;
      }

      id = R.id.txt_no_subtitle;
      TextView txtNoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_no_title;
      TextView txtNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTitle == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_found;
      TextView txtPharmacyFound = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyFound == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_yes_subtitle;
      TextView txtYesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYesSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_yes_title;
      TextView txtYesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYesTitle == null) {
        break missingId;
      }

      id = R.id.txt_you_created;
      TextView txtYouCreated = ViewBindings.findChildViewById(rootView, id);
      if (txtYouCreated == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; rootView is cast here and wrapped with
      // all 21 views.
      return new ProfilesDifferentRecordsBinding((LinearLayout) rootView, btnContinue,
          constraintLayoutNo, constraintLayoutYes, dividerYes, imgAttention, imgUserAvatar,
          nestedScroll, radioBtnNo, radioBtnYes, txtDobCreated, txtDobFound, txtError,
          txtNameCreated, txtNameFound, txtNoSubtitle, txtNoTitle, txtPharmacyFound, txtTitle,
          txtYesSubtitle, txtYesTitle, txtYouCreated);
    }
    // Resolves the failed numeric id to its full package:type/entry name for the message; an id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
