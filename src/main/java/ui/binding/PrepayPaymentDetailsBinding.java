/*
 * Binds the prepay payment details screen layout: a ConstraintLayout root holding a scrolling
 * content area, an invoices list, a loading indicator, a payment card and several text views.
 * inflate creates the view tree and passes it to bind. bind looks up the nine children one by one
 * and fails on the first absent id. The resulting object gives callers non-null, typed access to
 * every one of these views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import ca.walmart.pharmacy.R;

public final class PrepayPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by an id from the io.noties.markwon R class rather than the app's own, as shown in bind.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView invoices;

  /**
   * A third-party indicator view type; bind requires it to be present like any other child.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView paidDate;

  @NonNull
  public final TextView paymentHeader;

  @NonNull
  public final CardView paymentSuccessfulCardView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  private PrepayPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull RecyclerView invoices,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView method,
      @NonNull TextView paidDate, @NonNull TextView paymentHeader,
      @NonNull CardView paymentSuccessfulCardView, @NonNull TextView status,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.content = content;
    // The invoices list is exposed as a RecyclerView; this class does no adapter setup.
    this.invoices = invoices;
    this.loadingIndicatorView = loadingIndicatorView;
    this.method = method;
    this.paidDate = paidDate;
    this.paymentHeader = paymentHeader;
    this.paymentSuccessfulCardView = paymentSuccessfulCardView;
    this.status = status;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepayPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if any, contributes only layout params and the
    // fragment layout root is returned.
    View root = inflater.inflate(R.layout.fragment_prepay_payment_details, parent, false);
    // Needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in the order below. The first null result breaks out with id still set to
    // the id that failed.
    missingId: {
      // The id comes from the io.noties.markwon R class, so the layout's content view must carry
      // that same id for the lookup to succeed.
      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.invoices;
      RecyclerView invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.paid_date;
      TextView paidDate = ViewBindings.findChildViewById(rootView, id);
      if (paidDate == null) {
        break missingId;
      }

      id = R.id.payment_header;
      TextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.payment_successful_card_view;
      CardView paymentSuccessfulCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessfulCardView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Only reachable when every lookup succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new PrepayPaymentDetailsBinding((ConstraintLayout) rootView, content, invoices,
          loadingIndicatorView, method, paidDate, paymentHeader, paymentSuccessfulCardView, status,
          total);
    }
    // For example, if status is the first missing view, the seven earlier lookups pass, id is
    // R.id.status, and the message ends in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
