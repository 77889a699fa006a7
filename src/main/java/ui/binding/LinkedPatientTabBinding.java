/*
 * Binds the view_linked_patient_tab layout: a FrameLayout root holding a toggle button and a badge
 * view. inflate creates the view and hands it to bind, which finds btn_tab and then refill_badge
 * by ID and throws naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class LinkedPatientTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton tabButton;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final View refillBadge;

  private LinkedPatientTabBinding(@NonNull FrameLayout rootView, @NonNull ToggleButton tabButton,
      @NonNull FrameLayout tabContainer, @NonNull View refillBadge) {
    this.rootView = rootView;
    this.tabButton = tabButton;
    this.tabContainer = tabContainer;
    this.refillBadge = refillBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedPatientTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedPatientTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the tab view itself for bind. The parent only
    // supplies layout params, and attachToParent true adds the view below, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_linked_patient_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedPatientTabBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_tab;
      ToggleButton tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      // tabContainer is the root itself, not a looked-up child, so it can never be reported
      // missing and is the same object getRoot() returns. A root that is not a FrameLayout throws
      // ClassCastException here, before refill_badge is checked.
      FrameLayout tabContainer = (FrameLayout) rootView;

      id = R.id.refill_badge;
      View refillBadge = ViewBindings.findChildViewById(rootView, id);
      if (refillBadge == null) {
        break missingId;
      }

      return new LinkedPatientTabBinding((FrameLayout) rootView, tabButton, tabContainer,
          refillBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
