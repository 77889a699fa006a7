/*
 * Gives typed access to the view_home_upcoming_appointment layout: a CardView root holding two
 * icons, a title and subtitle text view, and their containers. Both inflate overloads end in bind,
 * so views from either route get the same checks. bind looks up five children by id and builds the
 * instance only if all are found. The card field is the root itself, not a separate child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class HomeUpcomingAppointmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icUpcomingAppointment;

  /**
   * The same object as the root returned by getRoot. bind sets it from a cast of the root rather
   * than from an id lookup.
   */
  @NonNull
  public final CardView upcomingAppointmentCard;

  @NonNull
  public final ConstraintLayout upcomingAppointmentContainer;

  @NonNull
  public final TextView upcomingAppointmentSubtitle;

  @NonNull
  public final TextView upcomingAppointmentTitle;

  @NonNull
  public final LinearLayout upcomingAppointmentTitleContainer;

  /**
   * Every argument must be non-null; bind calls this only after all five lookups have succeeded.
   */
  private HomeUpcomingAppointmentBinding(@NonNull CardView rootView, @NonNull ImageView icArrow,
      @NonNull ImageView icUpcomingAppointment, @NonNull CardView upcomingAppointmentCard,
      @NonNull ConstraintLayout upcomingAppointmentContainer,
      @NonNull TextView upcomingAppointmentSubtitle, @NonNull TextView upcomingAppointmentTitle,
      @NonNull LinearLayout upcomingAppointmentTitleContainer) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icUpcomingAppointment = icUpcomingAppointment;
    this.upcomingAppointmentCard = upcomingAppointmentCard;
    this.upcomingAppointmentContainer = upcomingAppointmentContainer;
    this.upcomingAppointmentSubtitle = upcomingAppointmentSubtitle;
    this.upcomingAppointmentTitle = upcomingAppointmentTitle;
    this.upcomingAppointmentTitleContainer = upcomingAppointmentTitleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; attaching is done by addView below,
    // which throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_upcoming_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUpcomingAppointmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the child that was
      // absent. findChildViewById searches the root's descendants.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_upcoming_appointment;
      ImageView icUpcomingAppointment = ViewBindings.findChildViewById(rootView, id);
      if (icUpcomingAppointment == null) {
        break missingId;
      }

      // The card comes from a cast, not a lookup, so it can never take the missing-view path. A
      // non-CardView root throws ClassCastException here, after both icon checks have passed.
      CardView upcomingAppointmentCard = (CardView) rootView;

      id = R.id.upcoming_appointment_container;
      ConstraintLayout upcomingAppointmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_appointment_subtitle;
      TextView upcomingAppointmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentSubtitle == null) {
        break missingId;
      }

      // Example: if both the title and the title container are absent, the break happens here with
      // id set to upcoming_appointment_title, so only the title is named in the message.
      id = R.id.upcoming_appointment_title;
      TextView upcomingAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.upcoming_appointment_title_container;
      LinearLayout upcomingAppointmentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentTitleContainer == null) {
        break missingId;
      }

      return new HomeUpcomingAppointmentBinding((CardView) rootView, icArrow, icUpcomingAppointment,
          upcomingAppointmentCard, upcomingAppointmentContainer, upcomingAppointmentSubtitle,
          upcomingAppointmentTitle, upcomingAppointmentTitleContainer);
    }
    // getResourceName turns the failed id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
