/*
 * Binds the fragment_edit_payment_method_list layout, rooted at a FrameLayout, so a screen can
 * reach its add button, loading indicator, swipe refresh container, card list and the views shown
 * when there are no cards. inflate creates the views and passes the root to bind. bind finds eight
 * children by id in a fixed order and builds the binding only when every one of them is present.
 * The first id not found stops the lookups and is named in a thrown NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fields are final and set once in the private constructor, which only bind calls.
 */
public final class EditPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addPaymentButton;

  /**
   * Found under the id loading_indicator_view, not loading_indicator; renaming either the id or
   * the field requires keeping the lookup in bind in step.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Found under message_next_line_text_view; the card, image, text and recycler fields likewise
   * drop the _view suffix of their ids.
   */
  @NonNull
  public final TextView messageNextLine;

  @NonNull
  public final CardView noPaymentCardsCard;

  @NonNull
  public final ImageView noPaymentCardsImage;

  @NonNull
  public final TextView noPaymentCardsText;

  @NonNull
  public final RecyclerView paymentCardsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private EditPaymentMethodListBinding(@NonNull FrameLayout rootView,
      @NonNull Button addPaymentButton, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull TextView messageNextLine, @NonNull CardView noPaymentCardsCard,
      @NonNull ImageView noPaymentCardsImage, @NonNull TextView noPaymentCardsText,
      @NonNull RecyclerView paymentCardsRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.loadingIndicator = loadingIndicator;
    this.messageNextLine = messageNextLine;
    this.noPaymentCardsCard = noPaymentCardsCard;
    this.noPaymentCardsImage = noPaymentCardsImage;
    this.noPaymentCardsText = noPaymentCardsText;
    this.paymentCardsRecycler = paymentCardsRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand below so that bind gets
    // the FrameLayout, not the parent, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_edit_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPaymentMethodListBinding bind(@NonNull View rootView) {
    // Breaking out of this block means a required child view was not found.
    int id;
    // Each failing check leaves id set to the lookup that failed. For example, a layout lacking
    // both loading_indicator_view and swipe_refresh_layout reports loading_indicator_view, since
    // it is checked second and swipe_refresh_layout last.
    missingId: {
      id = R.id.add_payment_button;
      Button addPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.message_next_line_text_view;
      TextView messageNextLine = ViewBindings.findChildViewById(rootView, id);
      if (messageNextLine == null) {
        break missingId;
      }

      id = R.id.no_payment_cards_card_view;
      CardView noPaymentCardsCard = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentCardsCard == null) {
        break missingId;
      }

      id = R.id.no_payment_cards_image_view;
      ImageView noPaymentCardsImage = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentCardsImage == null) {
        break missingId;
      }

      id = R.id.no_payment_cards_text_view;
      TextView noPaymentCardsText = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentCardsText == null) {
        break missingId;
      }

      id = R.id.payment_cards_recycler_view;
      RecyclerView paymentCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups; a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new EditPaymentMethodListBinding((FrameLayout) rootView, addPaymentButton,
          loadingIndicator, messageNextLine, noPaymentCardsCard, noPaymentCardsImage,
          noPaymentCardsText, paymentCardsRecycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
