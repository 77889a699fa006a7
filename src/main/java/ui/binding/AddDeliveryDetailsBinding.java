/*
 * Wraps the views of the delivery details layout so callers get typed, non-null references instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds the pickup day and time buttons, the comment input and its layout, and the date-times
 * container, then passes them to the private constructor. A binding is made only through bind, so
 * holding one means every required view was found; if a view is missing, bind throws a
 * NullPointerException instead of returning.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the {@code container_add_delivery_details} layout.
 */
public final class AddDeliveryDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button dayText;

  @NonNull
  public final TextInputEditText pickupCommentInput;

  @NonNull
  public final TextInputLayout pickupCommentLayout;

  @NonNull
  public final LinearLayout pickupDateTimesContainer;

  @NonNull
  public final Button timeText;

  /**
   * Private, so bind is the only way to create a binding, and each field is set once from a view
   * already checked for null.
   */
  private AddDeliveryDetailsBinding(@NonNull LinearLayout root, @NonNull Button dayText,
      @NonNull TextInputEditText pickupCommentInput, @NonNull TextInputLayout pickupCommentLayout,
      @NonNull LinearLayout pickupDateTimesContainer, @NonNull Button timeText) {
    this.root = root;
    this.dayText = dayText;
    this.pickupCommentInput = pickupCommentInput;
    this.pickupCommentLayout = pickupCommentLayout;
    this.pickupDateTimesContainer = pickupDateTimesContainer;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are dropped until the caller supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the returned view is
    // the layout root rather than parent. The addView below does the attaching, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.container_add_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dlv_day_text;
      // Lookups run in field order, and the first one that returns null skips the rest, so with
      // two views missing only the earlier one is named.
      Button dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dlv_options_pickup_comment_input;
      TextInputEditText pickupCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (pickupCommentInput == null) {
        break missingId;
      }

      id = R.id.dlv_options_pickup_comment_layout;
      TextInputLayout pickupCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupCommentLayout == null) {
        break missingId;
      }

      id = R.id.dlv_options_pickup_date_times_container;
      LinearLayout pickupDateTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTimesContainer == null) {
        break missingId;
      }

      id = R.id.dlv_time_text;
      Button timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new AddDeliveryDetailsBinding((LinearLayout) rootView, dayText, pickupCommentInput,
          pickupCommentLayout, pickupDateTimesContainer, timeText);
    }
    // getResourceName gives the package:type/entry form of id, which at this point is the id of
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
