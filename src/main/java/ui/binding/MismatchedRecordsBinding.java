/*
 * Holds typed references to the root LinearLayout and the seven child views of the
 * fragment_mismatched_records layout, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each child by id and
 * either returns a fully populated instance or throws on the first id it cannot find. Fields are
 * set once in the private constructor and never reassigned, so an instance stays tied to the one
 * tree it was bound to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class MismatchedRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout linearCreateProfile;

  @NonNull
  public final LinearLayout linearLinkProfile;

  @NonNull
  public final TextView txtCreateProfile;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLinkProfile;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPharmacyLocation;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private MismatchedRecordsBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout linearCreateProfile, @NonNull LinearLayout linearLinkProfile,
      @NonNull TextView txtCreateProfile, @NonNull TextView txtLabel,
      @NonNull TextView txtLinkProfile, @NonNull TextView txtOr,
      @NonNull TextView txtPharmacyLocation) {
    this.root = root;
    this.linearCreateProfile = linearCreateProfile;
    this.linearLinkProfile = linearLinkProfile;
    this.txtCreateProfile = txtCreateProfile;
    this.txtLabel = txtLabel;
    this.txtLinkProfile = txtLinkProfile;
    this.txtOr = txtOr;
    this.txtPharmacyLocation = txtPharmacyLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MismatchedRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MismatchedRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent without adding it; the add is then done by hand only when asked. A true
    // attachToParent with a null parent fails at addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_mismatched_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MismatchedRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.linear_create_profile;
      LinearLayout linearCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearCreateProfile == null) {
        break missingId;
      }

      id = R.id.linear_link_profile;
      LinearLayout linearLinkProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearLinkProfile == null) {
        break missingId;
      }

      id = R.id.txt_create_profile;
      TextView txtCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateProfile == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_link_profile;
      TextView txtLinkProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkProfile == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location;
      TextView txtPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocation == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException instead of the missing-view
      // error when given a view that is not a LinearLayout.
      return new MismatchedRecordsBinding((LinearLayout) rootView, linearCreateProfile,
          linearLinkProfile, txtCreateProfile, txtLabel, txtLinkProfile, txtOr,
          txtPharmacyLocation);
    }
    // Example: if txt_label is absent, id was last set to R.id.txt_label, and the message ends
    // with that resource's full name in package:id/txt_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
