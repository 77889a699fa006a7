/*
 * Gives typed access to eight views of the fragment_checkout_summary layout under a
 * ConstraintLayout root. One of them is an included progress-bar layout, which is wrapped in its
 * own nested binding rather than held as a raw view. Both inflate overloads end in bind, which
 * looks each view up in a fixed order. It stops at the first one missing and throws a
 * NullPointerException that names its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.delivery.OrderSummaryView;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class CheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout continueButtonContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final OrderSummaryView orderSummaryView;

  /**
   * Not a raw view: the view found under R.id.progress_bar is passed to
   * ProgressBarForthBinding.bind, so its children are reached through this nested binding.
   */
  @NonNull
  public final ProgressBarForthBinding progressBar;

  @NonNull
  public final RecyclerView recyclerSubmit;

  @NonNull
  public final View separatorLine;

  private CheckoutSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull NestedScrollView content, @NonNull LinearLayout continueButtonContainer,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull OrderSummaryView orderSummaryView, @NonNull ProgressBarForthBinding progressBar,
      @NonNull RecyclerView recyclerSubmit, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.continueButtonContainer = continueButtonContainer;
    this.loadingIndicatorView = loadingIndicatorView;
    this.orderSummaryView = orderSummaryView;
    this.progressBar = progressBar;
    this.recyclerSubmit = recyclerSubmit;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing, so the root gets no
    // parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (third argument false); a true attachToParent is honoured
    // by addView instead, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this order and id always holds the last one tried, so when several views are
    // absent the error names the first of them.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_button_container;
      LinearLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.order_summary_view;
      OrderSummaryView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Found as a plain View because it is the root of an included layout; it is then handed to
      // ProgressBarForthBinding.bind to build the nested binding.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      // Starts as null only to satisfy definite assignment; the else branch breaks out, so the
      // constructor below never receives null.
      ProgressBarForthBinding progressBinding = null;
      if (progressBar != null) {
        progressBinding = ProgressBarForthBinding.bind(progressBar);
      } else {
        break missingId;
      }

      id = R.id.recycler_submit;
      RecyclerView recyclerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubmit == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new CheckoutSummaryBinding((ConstraintLayout) rootView, btnSubmit, content,
          continueButtonContainer, loadingIndicatorView, orderSummaryView, progressBinding,
          recyclerSubmit, separatorLine);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
