/*
 * Binds the report-type selection layout, whose root is a ContentViewAnimator containing a scroll
 * view, a loading indicator and a RecyclerView. bind looks up the three children in order and
 * throws, naming the first one missing; otherwise it constructs the binding. The root is stored
 * twice: as the private root returned by getRoot and as the public container field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;

import com.wang.avi.AVLoadingIndicatorView;

import io.noties.markwon.R;

public final class SelectReportTypeBinding implements ViewBinding {
  @NonNull
  private final ContentViewAnimator root;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final RecyclerView recyclerViewDependents;

  /**
   * The same object as root, not a separate child. It gives callers direct field access to the
   * root with its ContentViewAnimator type.
   */
  @NonNull
  public final ContentViewAnimator container;

  private SelectReportTypeBinding(@NonNull ContentViewAnimator root,
      @NonNull NestedScrollView content, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull RecyclerView recyclerViewDependents, @NonNull ContentViewAnimator container) {
    this.root = root;
    this.content = content;
    this.loadingIndicatorView = loadingIndicatorView;
    this.recyclerViewDependents = recyclerViewDependents;
    this.container = container;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return root;
  }

  @NonNull
  public static SelectReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_select_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectReportTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // content's id is read from the R class imported above, while the other two ids come from
      // the fully qualified app R class.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.recycler_view_dependents;
      RecyclerView recyclerViewDependents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDependents == null) {
        break missingId;
      }

      // container is not looked up because findChildViewById searches only below rootView. The
      // root itself is cast instead, so a root of another type throws ClassCastException here,
      // after all three children were found.
      ContentViewAnimator container = (ContentViewAnimator) rootView;

      return new SelectReportTypeBinding((ContentViewAnimator) rootView, content,
          loadingIndicatorView, recyclerViewDependents, container);
    }
    // id still holds the last assigned value, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
