/*
 * Gives typed access to the children of the fragment_cart_add_note_pharmacist layout, whose root
 * is a FrameLayout holding a note input field, add and cancel buttons, a loading indicator and
 * drug and pharmacist labels. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which checks that every
 * required child exists and hands all of them to the private constructor. The object then holds
 * final references only and never looks anything up again.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class AddNotePharmacistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as ViewBinding requires; it is the same view that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddNote;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView txtAddNoteLabel;

  /**
   * Filled from the view whose id is txt_cancel_note, so the layout must put a Button or subclass
   * under that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCancelNote;

  @NonNull
  public final TextView txtDrug;

  @NonNull
  public final TextView txtPharmacistName;

  @NonNull
  public final TextInputEditText txtUserInput;

  @NonNull
  public final LinearLayout viewPharmacist;

  private AddNotePharmacistBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddNote,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView txtAddNoteLabel,
      @NonNull Button btnCancelNote, @NonNull TextView txtDrug,
      @NonNull TextView txtPharmacistName, @NonNull TextInputEditText txtUserInput,
      @NonNull LinearLayout viewPharmacist) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.loadingIndicatorView = loadingIndicatorView;
    this.txtAddNoteLabel = txtAddNoteLabel;
    this.btnCancelNote = btnCancelNote;
    this.txtDrug = txtDrug;
    this.txtPharmacistName = txtPharmacistName;
    this.txtUserInput = txtUserInput;
    this.viewPharmacist = viewPharmacist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNotePharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's own layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNotePharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; the
    // parent, if any, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cart_add_note_pharmacist, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNotePharmacistBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found, and lookups stop at the first gap in this order. For example, if only txt_drug is
    // absent, the first four lookups pass, id becomes R.id.txt_drug, the check breaks out, and the
    // message names txt_drug.
    missingId: {
      id = R.id.btn_add_note;
      Button btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.txt_add_note_label;
      TextView txtAddNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNoteLabel == null) {
        break missingId;
      }

      id = R.id.txt_cancel_note;
      Button btnCancelNote = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNote == null) {
        break missingId;
      }

      id = R.id.txt_drug;
      TextView txtDrug = ViewBindings.findChildViewById(rootView, id);
      if (txtDrug == null) {
        break missingId;
      }

      id = R.id.txt_pharmacist_name;
      TextView txtPharmacistName = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacistName == null) {
        break missingId;
      }

      id = R.id.txt_user_input;
      TextInputEditText txtUserInput = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInput == null) {
        break missingId;
      }

      id = R.id.view_pharmacist;
      LinearLayout viewPharmacist = ViewBindings.findChildViewById(rootView, id);
      if (viewPharmacist == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new AddNotePharmacistBinding((FrameLayout) rootView, btnAddNote, loadingIndicatorView,
          txtAddNoteLabel, btnCancelNote, txtDrug, txtPharmacistName, txtUserInput, viewPharmacist);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
