/*
 * Gives typed access to the views of a dialog layout: banner and close images, title and subtitle
 * texts, and two action controls. inflate builds the tree and hands the root to bind. bind checks
 * six ids in a fixed order and constructs the binding only when all of them resolve, so every
 * public field is non-null afterwards. A missing id ends in a NullPointerException naming that id.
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

public final class LinkPharmacyCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * Typed as TextView, unlike btnLinkAccount, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView btnFindAPharmacy;

  @NonNull
  public final Button btnLinkAccount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LinkPharmacyCtaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull TextView btnFindAPharmacy, @NonNull Button btnLinkAccount, @NonNull ImageView close,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFindAPharmacy = btnFindAPharmacy;
    this.btnLinkAccount = btnLinkAccount;
    this.close = close;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPharmacyCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPharmacyCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the dialog's own root is returned and passed to bind; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_link_pharmacy_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPharmacyCtaBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view stops the search. If close is absent, banner and both action views
    // are found, id stays at close, and subtitle and title are never looked up.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_find_a_pharmacy;
      TextView btnFindAPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAPharmacy == null) {
        break missingId;
      }

      id = R.id.btn_link_account;
      Button btnLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAccount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id is read from a library's R class rather than the app's, so the title view must
      // carry that resource id for the lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new LinkPharmacyCtaBinding((ConstraintLayout) rootView, banner, btnFindAPharmacy,
          btnLinkAccount, close, subtitle, title);
    }
    // Resolves the id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
