/*
 * Binds the activity_benefit_provider layout, whose root is a LinearLayoutCompat, to a binding
 * that exposes its one required child, a loading indicator. inflate creates the views and passes
 * the root to bind. bind looks the indicator up by id and throws a NullPointerException naming
 * that id if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class BenefitProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  private BenefitProviderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView) {
    this.rootView = rootView;
    this.loadingIndicatorView = loadingIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_benefit_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitProviderBinding bind(@NonNull View rootView) {
    // Breaking out of this block means a required child view was not found.
    int id;
    // With a single lookup, the id reported on failure is always loading_indicator_view.
    missingId: {
      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BenefitProviderBinding((LinearLayoutCompat) rootView, loadingIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
