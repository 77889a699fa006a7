/*
 * Binds the insurance health card info layout: a ConstraintLayout root with a delete button and
 * four text views. The inflate overloads create the tree and call bind. bind finds each child by
 * ID in a fixed order and builds the binding only when all five are present. Otherwise it throws
 * with the resource name of the first one missing.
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

public final class InsuranceHealthCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondTitleDetails;

  private InsuranceHealthCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteButton, @NonNull TextView firstSubtitle, @NonNull TextView firstTitle,
      @NonNull TextView secondTitle, @NonNull TextView secondTitleDetails) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.firstSubtitle = firstSubtitle;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.secondTitleDetails = secondTitleDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceHealthCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceHealthCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout params. The
    // explicit addView below then attaches the view, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_health_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order delete_button, first_subtitle, first_title, second_title,
   * second_title_details, and the first null result decides the exception. With only second_title
   * missing, id is R.id.second_title when the break fires and second_title_details is never
   * searched.
   */
  @NonNull
  public static InsuranceHealthCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that the failure path after the block can name the
      // view that was not found.
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.first_subtitle;
      TextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.second_title_details;
      TextView secondTitleDetails = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleDetails == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new InsuranceHealthCardInfoBinding((ConstraintLayout) rootView, deleteButton,
          firstSubtitle, firstTitle, secondTitle, secondTitleDetails);
    }
    // id here is the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
