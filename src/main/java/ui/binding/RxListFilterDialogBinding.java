/*
 * Wraps a filter dialog layout whose root is a LinearLayout, giving callers typed references to
 * three radio buttons, a pharmacy list with its title, and a checkbox with its container. The
 * inflate overloads build the view tree and pass it to bind, which finds all seven children by ID
 * in a fixed order. bind either returns a binding with every field set or throws naming the first
 * missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RxListFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three radio buttons are separate fields; the binding does no grouping or checked-state
   * handling between them.
   */
  @NonNull
  public final AppCompatRadioButton alphabeticalRadioButton;

  /**
   * Only the reference is held; the binding configures no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView pharmaciesRecyclerView;

  @NonNull
  public final TextView pharmaciesTitle;

  @NonNull
  public final AppCompatRadioButton recentlyAddedRadioButton;

  @NonNull
  public final AppCompatRadioButton refillPriorityRadioButton;

  /**
   * The checkbox and its container below are looked up separately, so the layout must give both
   * their own IDs.
   */
  @NonNull
  public final CheckBox showInactivePrescriptionsCheckbox;

  @NonNull
  public final LinearLayout showInactivePrescriptionsContainer;

  private RxListFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton alphabeticalRadioButton,
      @NonNull RecyclerView pharmaciesRecyclerView, @NonNull TextView pharmaciesTitle,
      @NonNull AppCompatRadioButton recentlyAddedRadioButton,
      @NonNull AppCompatRadioButton refillPriorityRadioButton,
      @NonNull CheckBox showInactivePrescriptionsCheckbox,
      @NonNull LinearLayout showInactivePrescriptionsContainer) {
    this.rootView = rootView;
    this.alphabeticalRadioButton = alphabeticalRadioButton;
    this.pharmaciesRecyclerView = pharmaciesRecyclerView;
    this.pharmaciesTitle = pharmaciesTitle;
    this.recentlyAddedRadioButton = recentlyAddedRadioButton;
    this.refillPriorityRadioButton = refillPriorityRadioButton;
    this.showInactivePrescriptionsCheckbox = showInactivePrescriptionsCheckbox;
    this.showInactivePrescriptionsContainer = showInactivePrescriptionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxListFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxListFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_rx_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxListFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Seven lookups run in field order; if, say, both pharmacies_title and the checkbox are
    // missing, the message names pharmacies_title, the earlier one.
    missingId: {
      // The field alphabeticalRadioButton is filled from the ID aphabetical_radio_button, so a
      // layout change must keep that ID and this lookup in step.
      id = R.id.aphabetical_radio_button;
      AppCompatRadioButton alphabeticalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalRadioButton == null) {
        break missingId;
      }

      // This ID is written pharmacies_recyclerview, without an underscore before view, and must
      // match the layout exactly.
      id = R.id.pharmacies_recyclerview;
      RecyclerView pharmaciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.pharmacies_title;
      TextView pharmaciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesTitle == null) {
        break missingId;
      }

      id = R.id.recently_added_radio_button;
      AppCompatRadioButton recentlyAddedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (recentlyAddedRadioButton == null) {
        break missingId;
      }

      id = R.id.refill_priority_radio_button;
      AppCompatRadioButton refillPriorityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (refillPriorityRadioButton == null) {
        break missingId;
      }

      id = R.id.show_inactive_prescriptions_checkbox;
      CheckBox showInactivePrescriptionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showInactivePrescriptionsCheckbox == null) {
        break missingId;
      }

      id = R.id.show_inactive_prescriptions_container;
      LinearLayout showInactivePrescriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (showInactivePrescriptionsContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all seven
      // children were found.
      return new RxListFilterDialogBinding((LinearLayout) rootView, alphabeticalRadioButton,
          pharmaciesRecyclerView, pharmaciesTitle, recentlyAddedRadioButton,
          refillPriorityRadioButton, showInactivePrescriptionsCheckbox,
          showInactivePrescriptionsContainer);
    }
    // Converts the int ID to its readable resource name so the thrown message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
