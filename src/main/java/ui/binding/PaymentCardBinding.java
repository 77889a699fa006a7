/*
 * Binds the payment card layout by resolving six required children into public final fields: four
 * text views, a delete button and a divider view. The holder's root is a ConstraintLayout. Both
 * inflate overloads funnel into bind, so a card created here and one bound later from an existing
 * view pass the same checks. Fields are set once in the constructor, so the holder can be kept
 * alongside the view and reused.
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

public final class PaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardExpiresTextView;

  @NonNull
  public final TextView cardHolderTextView;

  @NonNull
  public final TextView cardNumberEndingWithTextView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView titleTextView;

  private PaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardExpiresTextView, @NonNull TextView cardHolderTextView,
      @NonNull TextView cardNumberEndingWithTextView, @NonNull Button deleteButton,
      @NonNull View dividerLine, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardExpiresTextView = cardExpiresTextView;
    this.cardHolderTextView = cardHolderTextView;
    this.cardNumberEndingWithTextView = cardNumberEndingWithTextView;
    this.deleteButton = deleteButton;
    this.dividerLine = dividerLine;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_card, parent, false);
    // parent is marked nullable, but this branch calls addView on it, so passing true requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and a break leaves id at the failing one. For example, if
    // delete_button is missing, the three card text lookups have already passed and the exception
    // names delete_button.
    missingId:
    {
      id = R.id.card_expires_text_view;
      TextView cardExpiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiresTextView == null) {
        break missingId;
      }

      id = R.id.card_holder_text_view;
      TextView cardHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderTextView == null) {
        break missingId;
      }

      id = R.id.card_number_ending_with_text_view;
      TextView cardNumberEndingWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEndingWithTextView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // Typed as plain View, so a view of any type carrying divider_line satisfies this lookup.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found, so a missing child is reported
      // before a wrong root type would be.
      return new PaymentCardBinding((ConstraintLayout) rootView, cardExpiresTextView,
          cardHolderTextView, cardNumberEndingWithTextView, deleteButton, dividerLine,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
