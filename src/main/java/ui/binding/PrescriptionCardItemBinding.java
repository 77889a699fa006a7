/*
 * Binds the view_prescription_card_item layout, a LinearLayout root, to two ImageViews and two
 * nested bindings, one for the v_details_section child and one for v_title_section. bind resolves
 * the ids in order, building each nested binding right after its view is found, and throws on the
 * first missing id. inflate inflates the layout and passes the root to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrescriptionCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView notificationImage;

  /**
   * Wraps the child with id v_details_section, so the views inside it are reached through this
   * nested binding rather than as direct fields.
   */
  @NonNull
  public final ViewPrescriptionRefillContentBinding detailsSection;

  @NonNull
  public final ViewPrescriptionRefillTitleBinding titleSection;

  private PrescriptionCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconArrow, @NonNull ImageView notificationImage,
      @NonNull ViewPrescriptionRefillContentBinding detailsSection,
      @NonNull ViewPrescriptionRefillTitleBinding titleSection) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.notificationImage = notificationImage;
    this.detailsSection = detailsSection;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added below, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.view_prescription_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.v_details_section;
      View vDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsSection == null) {
        break missingId;
      }
      // Built before v_title_section is checked, so this nested bind runs even when the title
      // section later proves missing.
      ViewPrescriptionRefillContentBinding binding_detailsSection = ViewPrescriptionRefillContentBinding.bind(vDetailsSection);

      id = R.id.v_title_section;
      View vTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSection == null) {
        break missingId;
      }
      ViewPrescriptionRefillTitleBinding binding_titleSection = ViewPrescriptionRefillTitleBinding.bind(vTitleSection);

      // Reached only after both nested bindings exist; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new PrescriptionCardItemBinding((LinearLayout) rootView, iconArrow, notificationImage,
          binding_detailsSection, binding_titleSection);
    }
    // id names whichever lookup failed, so a missing v_title_section, for example, gives a message
    // ending in id/v_title_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
