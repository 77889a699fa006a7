/*
 * Holds typed references to the views of the cart confirmation fragment layout so callers can
 * reach them without repeated ID lookups. Either inflate overload builds the view tree and passes
 * its root to bind. Callers can also call bind directly on a tree they already have. bind resolves
 * each required child by ID, wraps the nested error layout in its own binding, and only then
 * constructs the instance. getRoot returns the NestedScrollView that was bound.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances can come only from bind, because the constructor is private. Each field is non-null
 * once the binding exists, since bind throws before construction if any lookup fails.
 */
public final class CartConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView notificationPendingBody;

  @NonNull
  public final ConstraintLayout notificationPendingContainer;

  @NonNull
  public final Button notificationPendingCta;

  @NonNull
  public final ImageView notificationPendingIcon;

  @NonNull
  public final CardView notificationsEnablePending;

  @NonNull
  public final RecyclerView recyclerCartConfirmation;

  @NonNull
  public final TextView txtBody1;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtBody3;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds a binding for the nested error layout rather than its root View, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ErrorCartConfirmationBinding viewErrorCart;

  private CartConfirmationBinding(@NonNull NestedScrollView rootView, @NonNull Button btnReturn,
      @NonNull ImageView imgMain, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView notificationPendingBody,
      @NonNull ConstraintLayout notificationPendingContainer,
      @NonNull Button notificationPendingCta, @NonNull ImageView notificationPendingIcon,
      @NonNull CardView notificationsEnablePending,
      @NonNull RecyclerView recyclerCartConfirmation, @NonNull TextView txtBody1,
      @NonNull TextView txtBody2, @NonNull TextView txtBody3, @NonNull TextView txtTitle,
      @NonNull ErrorCartConfirmationBinding viewErrorCart) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.imgMain = imgMain;
    this.loadingIndicatorView = loadingIndicatorView;
    this.notificationPendingBody = notificationPendingBody;
    this.notificationPendingContainer = notificationPendingContainer;
    this.notificationPendingCta = notificationPendingCta;
    this.notificationPendingIcon = notificationPendingIcon;
    this.notificationsEnablePending = notificationsEnablePending;
    this.recyclerCartConfirmation = recyclerCartConfirmation;
    this.txtBody1 = txtBody1;
    this.txtBody2 = txtBody2;
    this.txtBody3 = txtBody3;
    this.txtTitle = txtTitle;
    this.viewErrorCart = viewErrorCart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CartConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so the parent only supplies layout params. Attaching
   * is then done by the explicit addView, which means attachToParent set to true needs a non-null
   * parent or a NullPointerException follows.
   */
  @NonNull
  public static CartConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. A null result breaks
   * out with id still holding the ID that failed, and the code after the block turns it into an
   * exception. Only the first missing view is reported: if btn_return is found but img_main is
   * not, id is R.id.img_main at the break and the later lookups never run.
   */
  @NonNull
  public static CartConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.notification_pending_body;
      TextView notificationPendingBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationPendingBody == null) {
        break missingId;
      }

      id = R.id.notification_pending_container;
      ConstraintLayout notificationPendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationPendingContainer == null) {
        break missingId;
      }

      id = R.id.notification_pending_cta;
      Button notificationPendingCta = ViewBindings.findChildViewById(rootView, id);
      if (notificationPendingCta == null) {
        break missingId;
      }

      id = R.id.notification_pending_icon;
      ImageView notificationPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationPendingIcon == null) {
        break missingId;
      }

      id = R.id.notifications_enable_pending;
      CardView notificationsEnablePending = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEnablePending == null) {
        break missingId;
      }

      id = R.id.recycler_cart_confirmation;
      RecyclerView recyclerCartConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCartConfirmation == null) {
        break missingId;
      }

      id = R.id.txt_body_1;
      TextView txtBody1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody1 == null) {
        break missingId;
      }

      id = R.id.txt_body_2;
      TextView txtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody2 == null) {
        break missingId;
      }

      id = R.id.txt_body_3;
      TextView txtBody3 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody3 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_error_cart;
      View viewErrorCart = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorCart == null) {
        break missingId;
      }
      // The nested error view is found like the others and then handed to
      // ErrorCartConfirmationBinding.bind, so the field stores a binding object rather than the
      // raw View.
      ErrorCartConfirmationBinding binding__viewErrorCart = ErrorCartConfirmationBinding.bind(viewErrorCart);

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new CartConfirmationBinding((NestedScrollView) rootView, btnReturn, imgMain,
          loadingIndicatorView, notificationPendingBody, notificationPendingContainer,
          notificationPendingCta, notificationPendingIcon, notificationsEnablePending,
          recyclerCartConfirmation, txtBody1, txtBody2, txtBody3, txtTitle, binding__viewErrorCart);
    }
    // This line is reached only through a break, so id is the missing view's ID. getResourceName
    // turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
