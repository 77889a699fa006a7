/*
 * Binds the view_tile_medical_advice layout, rooted at a ConstraintLayout, to a binding with a
 * button and two text views. inflate creates the views and passes the root to bind. bind finds the
 * three children by id and builds the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class TileMedicalAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tileVirtualCareBtnLearnMore;

  @NonNull
  public final TextView tileVirtualCareContent;

  @NonNull
  public final TextView tileVirtualCareTitle;

  private TileMedicalAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button tileVirtualCareBtnLearnMore, @NonNull TextView tileVirtualCareContent,
      @NonNull TextView tileVirtualCareTitle) {
    this.rootView = rootView;
    this.tileVirtualCareBtnLearnMore = tileVirtualCareBtnLearnMore;
    this.tileVirtualCareContent = tileVirtualCareContent;
    this.tileVirtualCareTitle = tileVirtualCareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileMedicalAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the ConstraintLayout root; the root is added to
    // parent afterward, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tile_medical_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMedicalAdviceBinding bind(@NonNull View rootView) {
    // Breaking out of this block means a required child view was not found.
    int id;
    // The id checks run button, content, then title; a layout missing both content and title
    // reports tile_virtual_care_content, as package:id/tile_virtual_care_content.
    missingId: {
      id = R.id.tile_virtual_care_btn_learn_more;
      Button tileVirtualCareBtnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tileVirtualCareBtnLearnMore == null) {
        break missingId;
      }

      id = R.id.tile_virtual_care_content;
      TextView tileVirtualCareContent = ViewBindings.findChildViewById(rootView, id);
      if (tileVirtualCareContent == null) {
        break missingId;
      }

      id = R.id.tile_virtual_care_title;
      TextView tileVirtualCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileVirtualCareTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new TileMedicalAdviceBinding((ConstraintLayout) rootView, tileVirtualCareBtnLearnMore,
          tileVirtualCareContent, tileVirtualCareTitle);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
