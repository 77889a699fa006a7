/*
 * Binds the activity_link_patient layout, whose root is a FrameLayout, to typed fields. inflate
 * creates the view tree and hands it to bind. bind looks up each required child by id and wraps
 * the link options child in its own nested binding. It either returns an instance with every field
 * filled in or throws, so no field is ever null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLinkPatientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewLinkOptionsBinding linkOptions;

  @NonNull
  public final TextView linkPatientChooseOptionTextView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  private ActivityLinkPatientBinding(@NonNull FrameLayout rootView,
      @NonNull ViewLinkOptionsBinding linkOptions,
      @NonNull TextView linkPatientChooseOptionTextView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView) {
    this.rootView = rootView;
    this.linkOptions = linkOptions;
    this.linkPatientChooseOptionTextView = linkPatientChooseOptionTextView;
    this.loadingIndicatorView = loadingIndicatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below, so
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_link_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkPatientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.link_options;
      View linkOptions = ViewBindings.findChildViewById(rootView, id);
      if (linkOptions == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked, so it is created even when
      // one of them then turns out missing.
      ViewLinkOptionsBinding binding_linkOptions = ViewLinkOptionsBinding.bind(linkOptions);

      id = R.id.link_patient_choose_option_text_view;
      TextView linkPatientChooseOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkPatientChooseOptionTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityLinkPatientBinding((FrameLayout) rootView, binding_linkOptions,
          linkPatientChooseOptionTextView, loadingIndicatorView);
    }
    // id still holds the id that failed, in the package:type/entry form that getResourceName
    // returns, so a missing loading indicator gives a message ending in id/loading_indicator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
