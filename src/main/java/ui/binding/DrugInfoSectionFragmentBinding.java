/*
 * Binds a collapsible drug information section under a LinearLayout root: a heading, an arrow
 * image, an ExpandableLayout and the content containers inside it. The inflate overloads build the
 * layout and pass it to bind, which finds each of the five children by id and fails on the first
 * one missing. The class only holds references; nothing here expands, collapses or changes any
 * view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ExpandableLayout;
import ca.walmart.pharmacy.R;

public final class DrugInfoSectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout drugInfoCardContent;

  @NonNull
  public final LinearLayout drugInfoContent;

  @NonNull
  public final ImageView drugSectionArrow;

  @NonNull
  public final TextView drugSectionHeading;

  /**
   * Typed as ExpandableLayout, so the child with this id must be of that class or the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableDrugSection;

  private DrugInfoSectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout drugInfoCardContent, @NonNull LinearLayout drugInfoContent,
      @NonNull ImageView drugSectionArrow, @NonNull TextView drugSectionHeading,
      @NonNull ExpandableLayout expandableDrugSection) {
    this.rootView = rootView;
    this.drugInfoCardContent = drugInfoCardContent;
    this.drugInfoContent = drugInfoContent;
    this.drugSectionArrow = drugSectionArrow;
    this.drugSectionHeading = drugSectionHeading;
    this.expandableDrugSection = expandableDrugSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugInfoSectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugInfoSectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the section's own LinearLayout root, and parent only supplies
    // layout parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_drug_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugInfoSectionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the order card content, content, arrow, heading, expandable section. When the
    // block is left early, id holds the last id tried.
    missingId: {
      id = R.id.drug_info_card_content;
      FrameLayout drugInfoCardContent = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoCardContent == null) {
        break missingId;
      }

      id = R.id.drug_info_content;
      LinearLayout drugInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoContent == null) {
        break missingId;
      }

      id = R.id.drug_section_arrow;
      ImageView drugSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (drugSectionArrow == null) {
        break missingId;
      }

      id = R.id.drug_section_heading;
      TextView drugSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (drugSectionHeading == null) {
        break missingId;
      }

      id = R.id.expandable_drug_section;
      ExpandableLayout expandableDrugSection = ViewBindings.findChildViewById(rootView, id);
      if (expandableDrugSection == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DrugInfoSectionFragmentBinding((LinearLayout) rootView, drugInfoCardContent,
          drugInfoContent, drugSectionArrow, drugSectionHeading, expandableDrugSection);
    }
    // If drug_section_arrow were absent, id would still be R.id.drug_section_arrow here, and the
    // message would end in id/drug_section_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
