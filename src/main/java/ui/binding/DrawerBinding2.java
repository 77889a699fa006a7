/*
 * Gives typed, non-null access to the views of a navigation drawer layout whose top element is a
 * NavigationView. The inflate overloads create the tree from the drawer layout resource and pass
 * its root to bind. bind checks twenty-three descendant ids in a fixed order and stops at the
 * first one missing, throwing with that id's resource name. When all are present, the private
 * constructor stores each view in a final field, so callers reach the section containers, padding
 * guidelines, exit image and row buttons without their own lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding2 implements ViewBinding {
  /**
   * Returned by getRoot. It is rootView cast in bind, so the drawer layout's top element has to be
   * a NavigationView or bind throws a ClassCastException.
   */
  @NonNull
  private final NavigationView root;

  /**
   * The three LinearLayout containers are looked up first in bind, so a layout missing one of them
   * is reported before any guideline or button is checked.
   */
  @NonNull
  public final LinearLayout containerAccountItems;

  @NonNull
  public final LinearLayout containerBottomItems;

  @NonNull
  public final LinearLayout containerCareItems;

  /**
   * The four guidelines are required just like the visible views: if one is removed from the
   * layout, bind throws with its id.
   */
  @NonNull
  public final Guideline guidelineHorizontalBottomPadding;

  @NonNull
  public final Guideline guidelineHorizontalTopPadding;

  @NonNull
  public final Guideline guidelineVerticalEndPadding;

  @NonNull
  public final Guideline guidelineVerticalStartPadding;

  @NonNull
  public final ImageView imgExit;

  /**
   * Typed as plain View, so any view class under the my_care_separator id satisfies the lookup.
   */
  @NonNull
  public final View myCareSeparator;

  @NonNull
  public final NestedScrollView nestedScrollDrawer;

  /**
   * The two header labels are typed TextView, so they only need to be TextView instances in the
   * layout, unlike the Button-typed txt rows.
   */
  @NonNull
  public final TextView txtAccountItemsHeader;

  /**
   * Declared as Button. The lookup in bind takes its type from this declaration, so a view under
   * txt_appointments that is not a Button fails with a ClassCastException; the same holds for
   * every Button field below.
   */
  @NonNull
  public final Button txtAppointments;

  @NonNull
  public final TextView txtCareItemsHeader;

  @NonNull
  public final Button txtLegal;

  @NonNull
  public final Button txtLogout;

  @NonNull
  public final Button txtOrderHistory;

  @NonNull
  public final Button txtPayments;

  @NonNull
  public final Button txtPrescriptions;

  @NonNull
  public final Button txtPrivacy;

  @NonNull
  public final Button txtRefillHistory;

  @NonNull
  public final Button txtReports;

  @NonNull
  public final Button txtSettings;

  @NonNull
  public final Button txtSharedProfiles;

  /**
   * Parameters follow the same order as the lookups in bind. Only bind calls this, after all
   * twenty-three lookups succeeded.
   */
  private DrawerBinding2(@NonNull NavigationView root,
      @NonNull LinearLayout containerAccountItems, @NonNull LinearLayout containerBottomItems,
      @NonNull LinearLayout containerCareItems,
      @NonNull Guideline guidelineHorizontalBottomPadding,
      @NonNull Guideline guidelineHorizontalTopPadding,
      @NonNull Guideline guidelineVerticalEndPadding,
      @NonNull Guideline guidelineVerticalStartPadding, @NonNull ImageView imgExit,
      @NonNull View myCareSeparator, @NonNull NestedScrollView nestedScrollDrawer,
      @NonNull TextView txtAccountItemsHeader, @NonNull Button txtAppointments,
      @NonNull TextView txtCareItemsHeader, @NonNull Button txtLegal, @NonNull Button txtLogout,
      @NonNull Button txtOrderHistory, @NonNull Button txtPayments,
      @NonNull Button txtPrescriptions, @NonNull Button txtPrivacy,
      @NonNull Button txtRefillHistory, @NonNull Button txtReports, @NonNull Button txtSettings,
      @NonNull Button txtSharedProfiles) {
    this.root = root;
    this.containerAccountItems = containerAccountItems;
    this.containerBottomItems = containerBottomItems;
    this.containerCareItems = containerCareItems;
    this.guidelineHorizontalBottomPadding = guidelineHorizontalBottomPadding;
    this.guidelineHorizontalTopPadding = guidelineHorizontalTopPadding;
    this.guidelineVerticalEndPadding = guidelineVerticalEndPadding;
    this.guidelineVerticalStartPadding = guidelineVerticalStartPadding;
    this.imgExit = imgExit;
    this.myCareSeparator = myCareSeparator;
    this.nestedScrollDrawer = nestedScrollDrawer;
    this.txtAccountItemsHeader = txtAccountItemsHeader;
    this.txtAppointments = txtAppointments;
    this.txtCareItemsHeader = txtCareItemsHeader;
    this.txtLegal = txtLegal;
    this.txtLogout = txtLogout;
    this.txtOrderHistory = txtOrderHistory;
    this.txtPayments = txtPayments;
    this.txtPrescriptions = txtPrescriptions;
    this.txtPrivacy = txtPrivacy;
    this.txtRefillHistory = txtRefillHistory;
    this.txtReports = txtReports;
    this.txtSettings = txtSettings;
    this.txtSharedProfiles = txtSharedProfiles;
  }

  /**
   * Narrows the ViewBinding return type to NavigationView, so callers can use navigation-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NavigationView getRoot() {
    return root;
  }

  /**
   * Creates a detached drawer tree with no parent layout params; the caller attaches getRoot()
   * where needed.
   */
  @NonNull
  public static DrawerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, so the view returned is the layout root that bind
    // casts; a non-null parent only contributes layout params here.
    View root = inflater.inflate(R.layout.drawer_thvp, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is attached before bind runs, so the same view is bound either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, for example a drawer already inflated as part of an
   * activity layout, and throws NullPointerException instead of returning null.
   */
  @NonNull
  public static DrawerBinding2 bind(@NonNull View rootView) {
    // The block is left with the id of the first required view that was not found.
    int id;
    // id is overwritten before every lookup, so at a break it holds the id that was not found. If
    // txt_legal is absent, every earlier view has passed and id equals R.id.txt_legal when control
    // reaches the throw.
    missingId: {
      id = R.id.container_account_items;
      LinearLayout containerAccountItems = ViewBindings.findChildViewById(rootView, id);
      if (containerAccountItems == null) {
        break missingId;
      }

      id = R.id.container_bottom_items;
      LinearLayout containerBottomItems = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomItems == null) {
        break missingId;
      }

      id = R.id.container_care_items;
      LinearLayout containerCareItems = ViewBindings.findChildViewById(rootView, id);
      if (containerCareItems == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_bottom_padding;
      Guideline guidelineHorizontalBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottomPadding == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top_padding;
      Guideline guidelineHorizontalTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTopPadding == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end_padding;
      Guideline guidelineVerticalEndPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEndPadding == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start_padding;
      Guideline guidelineVerticalStartPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStartPadding == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.my_care_separator;
      View myCareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (myCareSeparator == null) {
        break missingId;
      }

      id = R.id.nested_scroll_drawer;
      NestedScrollView nestedScrollDrawer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollDrawer == null) {
        break missingId;
      }

      id = R.id.txt_account_items_header;
      TextView txtAccountItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountItemsHeader == null) {
        break missingId;
      }

      id = R.id.txt_appointments;
      Button txtAppointments = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointments == null) {
        break missingId;
      }

      id = R.id.txt_care_items_header;
      TextView txtCareItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCareItemsHeader == null) {
        break missingId;
      }

      id = R.id.txt_legal;
      Button txtLegal = ViewBindings.findChildViewById(rootView, id);
      if (txtLegal == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      Button txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_order_history;
      Button txtOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderHistory == null) {
        break missingId;
      }

      id = R.id.txt_payments;
      Button txtPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtPayments == null) {
        break missingId;
      }

      id = R.id.txt_prescriptions;
      Button txtPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptions == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      Button txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_refill_history;
      Button txtRefillHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillHistory == null) {
        break missingId;
      }

      id = R.id.txt_reports;
      Button txtReports = ViewBindings.findChildViewById(rootView, id);
      if (txtReports == null) {
        break missingId;
      }

      id = R.id.txt_settings;
      Button txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txt_shared_profiles;
      Button txtSharedProfiles = ViewBindings.findChildViewById(rootView, id);
      if (txtSharedProfiles == null) {
        break missingId;
      }

      // Reached only if no break fired; the rootView cast supplies the root, while the
      // twenty-three children come from the lookups above.
      return new DrawerBinding2((NavigationView) rootView, containerAccountItems,
          containerBottomItems, containerCareItems, guidelineHorizontalBottomPadding,
          guidelineHorizontalTopPadding, guidelineVerticalEndPadding, guidelineVerticalStartPadding,
          imgExit, myCareSeparator, nestedScrollDrawer, txtAccountItemsHeader, txtAppointments,
          txtCareItemsHeader, txtLegal, txtLogout, txtOrderHistory, txtPayments, txtPrescriptions,
          txtPrivacy, txtRefillHistory, txtReports, txtSettings, txtSharedProfiles);
    }
    // Turns the numeric id into its package:type/entry resource name, so for the example above the
    // message ends in id/txt_legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
