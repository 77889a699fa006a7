/*
 * Gives typed access to the children of the fragment_personal_notifications layout, whose root is
 * a ContentViewAnimator around a NestedScrollView, a loading indicator, a recycler view and
 * pharmacy name and location texts. Both inflate overloads lead to bind, which checks each child
 * and hands them to the private constructor. The layout and most ids come from the application's R
 * class by full name, but the content id is read from io.noties.markwon.R, the class imported as
 * R. The root is stored twice, as rootView and as the public animator field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;

import com.wang.avi.AVLoadingIndicatorView;

import io.noties.markwon.R;

public final class PersonalNotificationsBinding implements ViewBinding {
  @NonNull
  private final ContentViewAnimator rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Filled from the id personal_notification_recyclerview, which differs in case from this field
   * name, which matters when searching the layout.
   */
  @NonNull
  public final RecyclerView personalNotificationRecyclerView;

  @NonNull
  public final TextView pharmacyLocationNotificationText;

  @NonNull
  public final TextView pharmacyNameNotificationText;

  /**
   * The same object as rootView; bind casts the root a second time to fill it.
   */
  @NonNull
  public final ContentViewAnimator animator;

  private PersonalNotificationsBinding(@NonNull ContentViewAnimator rootView,
      @NonNull NestedScrollView content, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull RecyclerView personalNotificationRecyclerView,
      @NonNull TextView pharmacyLocationNotificationText,
      @NonNull TextView pharmacyNameNotificationText, @NonNull ContentViewAnimator animator) {
    this.rootView = rootView;
    this.content = content;
    this.loadingIndicatorView = loadingIndicatorView;
    this.personalNotificationRecyclerView = personalNotificationRecyclerView;
    this.pharmacyLocationNotificationText = pharmacyLocationNotificationText;
    this.pharmacyNameNotificationText = pharmacyNameNotificationText;
    this.animator = animator;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the fully qualified application R because the short name R refers to the imported
    // io.noties.markwon.R.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_personal_notifications,
        parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing child in this
    // order. For example, if pharmacy_location_notification_text is absent, the first three
    // lookups pass, id becomes that id, and the name text is never checked.
    missingId: {
      // The short R here is io.noties.markwon.R, so the content view must carry that class's
      // content id; every later lookup uses the application's R by full name.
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

      id = ca.walmart.pharmacy.R.id.personal_notification_recyclerview;
      RecyclerView personalNotificationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (personalNotificationRecyclerview == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.pharmacy_location_notification_text;
      TextView pharmacyLocationNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocationNotificationText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.pharmacy_name_notification_text;
      TextView pharmacyNameNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNameNotificationText == null) {
        break missingId;
      }

      // Cast only after all lookups succeed, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ContentViewAnimator animator = (ContentViewAnimator) rootView;

      return new PersonalNotificationsBinding((ContentViewAnimator) rootView, content,
          loadingIndicatorView, personalNotificationRecyclerview, pharmacyLocationNotificationText,
          pharmacyNameNotificationText, animator);
    }
    // getResourceName resolves the saved id, from whichever R class supplied it, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
