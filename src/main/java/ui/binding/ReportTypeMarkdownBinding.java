/*
 * Binds the report markdown layout: a RelativeLayout root around one required RecyclerView.
 * inflate creates the view detached and attaches it only on request, then bind looks up the list.
 * If the list is absent, bind fails with a NullPointerException that names the missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ReportTypeMarkdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView reportRecyclerView;

  private ReportTypeMarkdownBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView reportRecyclerView) {
    this.rootView = rootView;
    this.reportRecyclerView = reportRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; whether to attach is decided
    // separately below.
    View root = inflater.inflate(R.layout.view_report_type_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeMarkdownBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, reports its ID.
    int id;
    // With a single lookup, the throw can only be reached when report_recycler_view is missing, so
    // the message always names that ID.
    missingId:
    {
      id = R.id.report_recycler_view;
      RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; nothing here sets its adapter or layout manager.
      return new ReportTypeMarkdownBinding((RelativeLayout) rootView, reportRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
