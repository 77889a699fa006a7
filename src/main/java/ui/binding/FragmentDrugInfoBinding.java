/*
 * Gives typed access to the views of the fragment_drug_info layout, whose root is a
 * NestedScrollView. inflate creates the root and passes it to bind. bind then resolves eleven
 * entries by id, in a fixed order. One of them, container_offline_banner, is an included layout:
 * it is found as a plain View and then wrapped in its own ViewOfflineBannerBinding, so the offline
 * banner's inner views are reached through that nested object. The first id that cannot be found
 * stops bind with a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Built only by bind; all twelve fields, the root included, are final and hold the views found
 * during that single call.
 */
public final class FragmentDrugInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * Holds a nested binding, not a view. Reach the banner's own root and children through it, not
   * through this class.
   */
  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final ImageView drugIcon;

  @NonNull
  public final LinearLayout drugInfoPage;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView drugCopyright;

  @NonNull
  public final TextView drugCopyrightDate;

  @NonNull
  public final TextView drugDescription;

  @NonNull
  public final TextView drugGenericName;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugPhoneticName;

  private FragmentDrugInfoBinding(@NonNull NestedScrollView root,
      @NonNull ViewOfflineBannerBinding offlineBanner, @NonNull ImageView drugIcon,
      @NonNull LinearLayout drugInfoPage, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull ConstraintLayout mainContent, @NonNull TextView drugCopyright,
      @NonNull TextView drugCopyrightDate, @NonNull TextView drugDescription,
      @NonNull TextView drugGenericName, @NonNull TextView drugName,
      @NonNull TextView drugPhoneticName) {
    this.root = root;
    this.offlineBanner = offlineBanner;
    this.drugIcon = drugIcon;
    this.drugInfoPage = drugInfoPage;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.drugCopyright = drugCopyright;
    this.drugCopyrightDate = drugCopyrightDate;
    this.drugDescription = drugDescription;
    this.drugGenericName = drugGenericName;
    this.drugName = drugName;
    this.drugPhoneticName = drugPhoneticName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDrugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the false keeps the inflater from attaching, and the
    // addView below attaches when asked. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_drug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, carrying the last assigned id. Lookups
    // stop at the first absence, so only one missing id is ever reported per call.
    missingId: {
      id = R.id.container_offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the remaining ids are
      // checked. Any exception it raises propagates straight out of this method rather than
      // through the missingId path.
      ViewOfflineBannerBinding binding_offlineBanner = ViewOfflineBannerBinding.bind(offlineBanner);

      id = R.id.drug_icon;
      ImageView drugIcon = ViewBindings.findChildViewById(rootView, id);
      if (drugIcon == null) {
        break missingId;
      }

      id = R.id.drug_info_page;
      LinearLayout drugInfoPage = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoPage == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.txt_drug_copyright;
      TextView drugCopyright = ViewBindings.findChildViewById(rootView, id);
      if (drugCopyright == null) {
        break missingId;
      }

      id = R.id.txt_drug_copyright_date;
      TextView drugCopyrightDate = ViewBindings.findChildViewById(rootView, id);
      if (drugCopyrightDate == null) {
        break missingId;
      }

      id = R.id.txt_drug_description;
      TextView drugDescription = ViewBindings.findChildViewById(rootView, id);
      if (drugDescription == null) {
        break missingId;
      }

      id = R.id.txt_drug_generic_name;
      TextView drugGenericName = ViewBindings.findChildViewById(rootView, id);
      if (drugGenericName == null) {
        break missingId;
      }

      id = R.id.txt_drug_name;
      TextView drugName = ViewBindings.findChildViewById(rootView, id);
      if (drugName == null) {
        break missingId;
      }

      id = R.id.txt_drug_phonetic_name;
      TextView drugPhoneticName = ViewBindings.findChildViewById(rootView, id);
      if (drugPhoneticName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root type fails this cast with
      // ClassCastException after all lookups passed.
      return new FragmentDrugInfoBinding((NestedScrollView) rootView, binding_offlineBanner,
          drugIcon, drugInfoPage, loadingIndicator, mainContent, drugCopyright, drugCopyrightDate,
          drugDescription, drugGenericName, drugName, drugPhoneticName);
    }
    // The message carries the full package:type/entry name, so a missing drug_icon reports
    // id/drug_icon rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
