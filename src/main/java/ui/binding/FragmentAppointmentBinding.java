/*
 * Wraps the view tree of the fragment_appointment layout in one object whose final fields hold
 * typed references to its required child views, including a nested binding for the included
 * offline banner. Callers either use an inflate overload, which inflates the layout and passes its
 * root to bind, or call bind on a tree they already hold. bind looks up each id in a fixed order,
 * stops at the first one not found and throws with that id's resource name. Only when every lookup
 * succeeds does it build the object through the private constructor, and the root must be a
 * SwipeRefreshLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for swipeRefreshLayout,
   * so both refer to one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView appointmentBookCard;

  @NonNull
  public final CardView appointmentInformationTile;

  @NonNull
  public final LinearLayout appointmentRecyclerContainer;

  @NonNull
  public final RecyclerView appointmentRecyclerView;

  @NonNull
  public final LinearLayout appointmentRegistered;

  @NonNull
  public final CardView appointmentUnregistered;

  @NonNull
  public final TextView appointmentUpcomingLabel;

  @NonNull
  public final Button bookAppointmentBtn;

  /**
   * Holds a nested binding rather than a View: bind finds the included layout's root by
   * container_offline_banner and stores the result of ViewOfflineBannerBinding.bind on it.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView emptyAppointmentsContainer;

  @NonNull
  public final TextView emptyOrderText;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout pastAppointmentContainer;

  @NonNull
  public final TextView pastAppointmentLabel;

  @NonNull
  public final LinearLayout pastAppointmentRecyclerContainer;

  @NonNull
  public final RecyclerView pastAppointmentRecyclerView;

  @NonNull
  public final FrameLayout screenError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it
   * passes; the constructor only stores the arguments.
   */
  private FragmentAppointmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView appointmentBookCard, @NonNull CardView appointmentInformationTile,
      @NonNull LinearLayout appointmentRecyclerContainer,
      @NonNull RecyclerView appointmentRecyclerView, @NonNull LinearLayout appointmentRegistered,
      @NonNull CardView appointmentUnregistered, @NonNull TextView appointmentUpcomingLabel,
      @NonNull Button bookAppointmentBtn, @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull LinearLayout content, @NonNull CardView emptyAppointmentsContainer,
      @NonNull TextView emptyOrderText, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull LinearLayout pastAppointmentContainer, @NonNull TextView pastAppointmentLabel,
      @NonNull LinearLayout pastAppointmentRecyclerContainer,
      @NonNull RecyclerView pastAppointmentRecyclerView, @NonNull FrameLayout screenError,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ContentViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.appointmentBookCard = appointmentBookCard;
    this.appointmentInformationTile = appointmentInformationTile;
    this.appointmentRecyclerContainer = appointmentRecyclerContainer;
    this.appointmentRecyclerView = appointmentRecyclerView;
    this.appointmentRegistered = appointmentRegistered;
    this.appointmentUnregistered = appointmentUnregistered;
    this.appointmentUpcomingLabel = appointmentUpcomingLabel;
    this.bookAppointmentBtn = bookAppointmentBtn;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.emptyAppointmentsContainer = emptyAppointmentsContainer;
    this.emptyOrderText = emptyOrderText;
    this.loadingIndicator = loadingIndicator;
    this.pastAppointmentContainer = pastAppointmentContainer;
    this.pastAppointmentLabel = pastAppointmentLabel;
    this.pastAppointmentRecyclerContainer = pastAppointmentRecyclerContainer;
    this.pastAppointmentRecyclerView = pastAppointmentRecyclerView;
    this.screenError = screenError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can reach refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and returning the parent instead of the
    // layout root, which bind needs as its argument; a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly; the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches only the descendants
   * of rootView and returns null when no view has the id, so rootView itself never matches.
   */
  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path ends in the return inside this block, so reaching the code after it
    // means a break happened and id holds the failed lookup. For example, if appointment_book_card
    // is found but appointment_information_tile is not, id stays at
    // R.id.appointment_information_tile and no later id is tried.
    missingId: {
      id = R.id.appointment_book_card;
      CardView appointmentBookCard = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookCard == null) {
        break missingId;
      }

      id = R.id.appointment_information_tile;
      CardView appointmentInformationTile = ViewBindings.findChildViewById(rootView, id);
      if (appointmentInformationTile == null) {
        break missingId;
      }

      id = R.id.appointment_recycler_container;
      LinearLayout appointmentRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.appointment_recycler_view;
      RecyclerView appointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.appointment_registered;
      LinearLayout appointmentRegistered = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRegistered == null) {
        break missingId;
      }

      id = R.id.appointment_unregistered;
      CardView appointmentUnregistered = ViewBindings.findChildViewById(rootView, id);
      if (appointmentUnregistered == null) {
        break missingId;
      }

      id = R.id.appointment_upcoming_label;
      TextView appointmentUpcomingLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentUpcomingLabel == null) {
        break missingId;
      }

      id = R.id.book_appointment_btn;
      Button bookAppointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // Looked up as a plain View since only the nested binding needs the included layout's
      // concrete type; that binding, not this View, is what the field receives.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_appointments_container;
      CardView emptyAppointmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyAppointmentsContainer == null) {
        break missingId;
      }

      id = R.id.empty_order_text;
      TextView emptyOrderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.past_appointment_container;
      LinearLayout pastAppointmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentContainer == null) {
        break missingId;
      }

      id = R.id.past_appointment_label;
      TextView pastAppointmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentLabel == null) {
        break missingId;
      }

      id = R.id.past_appointment_recycler_container;
      LinearLayout pastAppointmentRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.past_appointment_recycler_view;
      RecyclerView pastAppointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is cast, so a root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before view_animator is checked and
      // without the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as swipeRefreshLayout. Arguments match the
      // constructor by position only, and several share a type, such as the two RecyclerViews and
      // the CardViews, so a swapped pair would still compile.
      return new FragmentAppointmentBinding((SwipeRefreshLayout) rootView, appointmentBookCard,
          appointmentInformationTile, appointmentRecyclerContainer, appointmentRecyclerView,
          appointmentRegistered, appointmentUnregistered, appointmentUpcomingLabel,
          bookAppointmentBtn, binding_containerOfflineBanner, content, emptyAppointmentsContainer,
          emptyOrderText, loadingIndicator, pastAppointmentContainer, pastAppointmentLabel,
          pastAppointmentRecyclerContainer, pastAppointmentRecyclerView, screenError,
          swipeRefreshLayout, viewAnimator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later ones are also absent, because the
    // block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
