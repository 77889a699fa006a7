/*
 * Gives typed access to the views of one inflated layout through final fields that are set once
 * and never change. Either inflate overload inflates the layout resource and hands the new tree to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws
 * with that id's resource name. Only bind calls the private constructor, so a built instance
 * always holds all twelve child views plus the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class FragmentLinkOrCreateDependentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateDependent;

  @NonNull
  public final ConstraintLayout btnCreateDependentContainer;

  @NonNull
  public final ConstraintLayout btnExistingDependentContainer;

  @NonNull
  public final Button btnLinkDependent;

  @NonNull
  public final LinearLayout containerCreateDependentIconArrow;

  @NonNull
  public final LinearLayout containerExistingDependentIconArrow;

  @NonNull
  public final TextView txtCreateDependent;

  @NonNull
  public final TextView txtCreateDependentDescription;

  @NonNull
  public final TextView txtCreateDependentEmpty;

  @NonNull
  public final TextView txtExistingDependentDescription;

  @NonNull
  public final TextView txtExistingDependentEmpty;

  @NonNull
  public final TextView txtExistingDependentTitle;

  /**
   * Reached only from bind after every lookup has returned non-null, so no field is null even
   * though nothing here checks the arguments.
   */
  private FragmentLinkOrCreateDependentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateDependent, @NonNull ConstraintLayout btnCreateDependentContainer,
      @NonNull ConstraintLayout btnExistingDependentContainer, @NonNull Button btnLinkDependent,
      @NonNull LinearLayout containerCreateDependentIconArrow,
      @NonNull LinearLayout containerExistingDependentIconArrow,
      @NonNull TextView txtCreateDependent, @NonNull TextView txtCreateDependentDescription,
      @NonNull TextView txtCreateDependentEmpty,
      @NonNull TextView txtExistingDependentDescription,
      @NonNull TextView txtExistingDependentEmpty, @NonNull TextView txtExistingDependentTitle) {
    this.rootView = rootView;
    this.btnCreateDependent = btnCreateDependent;
    this.btnCreateDependentContainer = btnCreateDependentContainer;
    this.btnExistingDependentContainer = btnExistingDependentContainer;
    this.btnLinkDependent = btnLinkDependent;
    this.containerCreateDependentIconArrow = containerCreateDependentIconArrow;
    this.containerExistingDependentIconArrow = containerExistingDependentIconArrow;
    this.txtCreateDependent = txtCreateDependent;
    this.txtCreateDependentDescription = txtCreateDependentDescription;
    this.txtCreateDependentEmpty = txtCreateDependentEmpty;
    this.txtExistingDependentDescription = txtExistingDependentDescription;
    this.txtExistingDependentEmpty = txtExistingDependentEmpty;
    this.txtExistingDependentTitle = txtExistingDependentTitle;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML have no
   * parent to be applied against.
   */
  @NonNull
  public static FragmentLinkOrCreateDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false so the inflater returns the layout's own root, which bind
   * needs, rather than the parent. The parent only supplies layout parameters, and the root is
   * added to it by hand afterwards when attachToParent is true. In that case parent must be
   * non-null, or addView is called on null.
   */
  @NonNull
  public static FragmentLinkOrCreateDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link_or_create_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. The labeled block gives every failed
   * lookup one exit to the error path below. id is assigned just before each lookup, so after a
   * break it still holds the id that was not found. Lookups run in field order, so if both
   * btn_create_dependent and btn_link_dependent were absent, only btn_create_dependent would be
   * reported.
   */
  @NonNull
  public static FragmentLinkOrCreateDependentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_create_dependent;
      Button btnCreateDependent = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDependent == null) {
        break missingId;
      }

      id = R.id.btn_create_dependent_container;
      ConstraintLayout btnCreateDependentContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDependentContainer == null) {
        break missingId;
      }

      id = R.id.btn_existing_dependent_container;
      ConstraintLayout btnExistingDependentContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnExistingDependentContainer == null) {
        break missingId;
      }

      id = R.id.btn_link_dependent;
      Button btnLinkDependent = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkDependent == null) {
        break missingId;
      }

      id = R.id.container_create_dependent_icon_arrow;
      LinearLayout containerCreateDependentIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerCreateDependentIconArrow == null) {
        break missingId;
      }

      id = R.id.container_existing_dependent_icon_arrow;
      LinearLayout containerExistingDependentIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerExistingDependentIconArrow == null) {
        break missingId;
      }

      id = R.id.txt_create_dependent;
      TextView txtCreateDependent = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDependent == null) {
        break missingId;
      }

      id = R.id.txt_create_dependent_description;
      TextView txtCreateDependentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDependentDescription == null) {
        break missingId;
      }

      id = R.id.txt_create_dependent_empty;
      TextView txtCreateDependentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDependentEmpty == null) {
        break missingId;
      }

      id = R.id.txt_existing_dependent_description;
      TextView txtExistingDependentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExistingDependentDescription == null) {
        break missingId;
      }

      id = R.id.txt_existing_dependent_empty;
      TextView txtExistingDependentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtExistingDependentEmpty == null) {
        break missingId;
      }

      id = R.id.txt_existing_dependent_title;
      TextView txtExistingDependentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExistingDependentTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a layout whose top view is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view error.
      return new FragmentLinkOrCreateDependentBinding((LinearLayout) rootView, btnCreateDependent,
          btnCreateDependentContainer, btnExistingDependentContainer, btnLinkDependent,
          containerCreateDependentIconArrow, containerExistingDependentIconArrow,
          txtCreateDependent, txtCreateDependentDescription, txtCreateDependentEmpty,
          txtExistingDependentDescription, txtExistingDependentEmpty, txtExistingDependentTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package-qualified
    // name, of the form package:id/entry, so the message shows a readable name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
