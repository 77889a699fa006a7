/*
 * Binds the layout_profile_details_empty layout, whose root must be a NestedScrollView, to five
 * typed child fields. inflate builds the tree and calls bind. bind looks up each child by id and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ProfileDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDeleteProfile;

  @NonNull
  public final Button btnLinkPharmacy;

  /**
   * Found by separator_line, an id that other layouts also use. It is resolved only within this
   * root, so views with that id elsewhere are never matched.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView txtLinkedPharmaciesSubtitle;

  @NonNull
  public final TextView txtLinkedPharmaciesTitle;

  private ProfileDetailsEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDeleteProfile, @NonNull Button btnLinkPharmacy, @NonNull View separatorLine,
      @NonNull TextView txtLinkedPharmaciesSubtitle, @NonNull TextView txtLinkedPharmaciesTitle) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.btnLinkPharmacy = btnLinkPharmacy;
    this.separatorLine = separatorLine;
    this.txtLinkedPharmaciesSubtitle = txtLinkedPharmaciesSubtitle;
    this.txtLinkedPharmaciesTitle = txtLinkedPharmaciesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A given parent only shapes the root's layout
    // parameters, and attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_profile_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailsEmptyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and a null result breaks out with id still holding the failed
    // id. For example, if btn_link_pharmacy is missing, only that id is reported and the last
    // three are never searched.
    missingId: {
      id = R.id.btn_delete_profile;
      Button btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      id = R.id.btn_link_pharmacy;
      Button btnLinkPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPharmacy == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.txt_linked_pharmacies_subtitle;
      TextView txtLinkedPharmaciesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedPharmaciesSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_linked_pharmacies_title;
      TextView txtLinkedPharmaciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedPharmaciesTitle == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException, which is
      // checked only after all five lookups succeed.
      return new ProfileDetailsEmptyBinding((NestedScrollView) rootView, btnDeleteProfile,
          btnLinkPharmacy, separatorLine, txtLinkedPharmaciesSubtitle, txtLinkedPharmaciesTitle);
    }
    // Reached only through a break. The recorded id is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
