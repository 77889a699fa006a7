/*
 * Collects the navigation drawer layout's views into one object that holds a final reference to
 * each. The inflate overloads build the tree from R.layout.drawer and pass it to bind. bind looks
 * up each of the 28 required children by id in a fixed order, then casts the root to
 * NavigationView, which getRoot returns. If any child is absent, bind stops at the first gap and
 * throws a NullPointerException carrying that id's resource name, so a partly filled binding is
 * never returned. Callers use the public fields directly; the class adds no behaviour of its own.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final LinearLayout containerMainItems;

  @NonNull
  public final LinearLayout containerSecondaryItems;

  /**
   * Guidelines are layout anchors with nothing drawn, yet they are bound like any other child, so
   * removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineHorizontalTopPadding;

  @NonNull
  public final Guideline guidelineVerticalEndPadding;

  @NonNull
  public final Guideline guidelineVerticalStartPadding;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgHeaderBackground;

  @NonNull
  public final ImageView imgLogoCompany;

  @NonNull
  public final NestedScrollView nestedScrollDrawer;

  /**
   * Declared as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView txtAppointments;

  @NonNull
  public final View txtAppointmentsTopSeparator;

  @NonNull
  public final TextView txtBilling;

  @NonNull
  public final View txtBillingTopSeparator;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtLegal;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtOrderHistory;

  @NonNull
  public final View txtOrderHistoryTopSeparator;

  @NonNull
  public final TextView txtPayments;

  @NonNull
  public final View txtPaymentsTopSeparator;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtReports;

  @NonNull
  public final View txtReportsTopSeparator;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtSharedProfiles;

  @NonNull
  public final TextView txtUserName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. The argument order must match bind's call exactly, because many parameters share
   * a type and a swap would still compile.
   */
  private DrawerBinding(@NonNull NavigationView rootView,
      @NonNull LinearLayout containerMainItems, @NonNull LinearLayout containerSecondaryItems,
      @NonNull Guideline guidelineHorizontalTopPadding, @NonNull Guideline guidelineVerticalEndPadding,
      @NonNull Guideline guidelineVerticalStartPadding, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgExit, @NonNull ImageView imgHeaderBackground,
      @NonNull ImageView imgLogoCompany, @NonNull NestedScrollView nestedScrollDrawer,
      @NonNull View separatorLine, @NonNull TextView txtAppointments,
      @NonNull View txtAppointmentsTopSeparator, @NonNull TextView txtBilling,
      @NonNull View txtBillingTopSeparator, @NonNull TextView txtHelp, @NonNull TextView txtLegal,
      @NonNull TextView txtLogout, @NonNull TextView txtOrderHistory,
      @NonNull View txtOrderHistoryTopSeparator, @NonNull TextView txtPayments,
      @NonNull View txtPaymentsTopSeparator, @NonNull TextView txtPrivacy,
      @NonNull TextView txtReports, @NonNull View txtReportsTopSeparator,
      @NonNull TextView txtSettings, @NonNull TextView txtSharedProfiles,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.containerMainItems = containerMainItems;
    this.containerSecondaryItems = containerSecondaryItems;
    this.guidelineHorizontalTopPadding = guidelineHorizontalTopPadding;
    this.guidelineVerticalEndPadding = guidelineVerticalEndPadding;
    this.guidelineVerticalStartPadding = guidelineVerticalStartPadding;
    this.imgBarcode = imgBarcode;
    this.imgExit = imgExit;
    this.imgHeaderBackground = imgHeaderBackground;
    this.imgLogoCompany = imgLogoCompany;
    this.nestedScrollDrawer = nestedScrollDrawer;
    this.separatorLine = separatorLine;
    this.txtAppointments = txtAppointments;
    this.txtAppointmentsTopSeparator = txtAppointmentsTopSeparator;
    this.txtBilling = txtBilling;
    this.txtBillingTopSeparator = txtBillingTopSeparator;
    this.txtHelp = txtHelp;
    this.txtLegal = txtLegal;
    this.txtLogout = txtLogout;
    this.txtOrderHistory = txtOrderHistory;
    this.txtOrderHistoryTopSeparator = txtOrderHistoryTopSeparator;
    this.txtPayments = txtPayments;
    this.txtPaymentsTopSeparator = txtPaymentsTopSeparator;
    this.txtPrivacy = txtPrivacy;
    this.txtReports = txtReports;
    this.txtReportsTopSeparator = txtReportsTopSeparator;
    this.txtSettings = txtSettings;
    this.txtSharedProfiles = txtSharedProfiles;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    // Overrides the ViewBinding method with the narrower NavigationView return type, which Java
    // allows for an overriding method.
    return rootView;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the drawer root itself. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where children are resolved, whether the view was inflated here or
    // supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static DrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the failing one and the
    // exception message names that resource. Lookups run in field order, so when several views are
    // missing only the first in this sequence is reported.
    missingId: {
      id = R.id.container_main_items;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; that null triggers the break.
      LinearLayout containerMainItems = ViewBindings.findChildViewById(rootView, id);
      if (containerMainItems == null) {
        break missingId;
      }

      id = R.id.container_secondary_items;
      LinearLayout containerSecondaryItems = ViewBindings.findChildViewById(rootView, id);
      if (containerSecondaryItems == null) {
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

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_header_background;
      ImageView imgHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBackground == null) {
        break missingId;
      }

      id = R.id.img_logo_company;
      ImageView imgLogoCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoCompany == null) {
        break missingId;
      }

      id = R.id.nested_scroll_drawer;
      NestedScrollView nestedScrollDrawer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollDrawer == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.txt_appointments;
      TextView txtAppointments = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointments == null) {
        break missingId;
      }

      // The resource id is spelled seperator while the field uses Separator. Renaming either side
      // must keep the id matching the layout resource; the same holds for the other top separators
      // below.
      id = R.id.txt_appointments_top_seperator;
      View txtAppointmentsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentsTopSeparator == null) {
        break missingId;
      }

      id = R.id.txt_billing;
      TextView txtBilling = ViewBindings.findChildViewById(rootView, id);
      if (txtBilling == null) {
        break missingId;
      }

      id = R.id.txt_billing_top_seperator;
      View txtBillingTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingTopSeparator == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_legal;
      TextView txtLegal = ViewBindings.findChildViewById(rootView, id);
      if (txtLegal == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_order_history;
      TextView txtOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderHistory == null) {
        break missingId;
      }

      id = R.id.txt_order_history_top_seperator;
      View txtOrderHistoryTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderHistoryTopSeparator == null) {
        break missingId;
      }

      id = R.id.txt_payments;
      TextView txtPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtPayments == null) {
        break missingId;
      }

      id = R.id.txt_payments_top_seperator;
      View txtPaymentsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentsTopSeparator == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_reports;
      TextView txtReports = ViewBindings.findChildViewById(rootView, id);
      if (txtReports == null) {
        break missingId;
      }

      id = R.id.txt_reports_top_seperator;
      View txtReportsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtReportsTopSeparator == null) {
        break missingId;
      }

      id = R.id.txt_settings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txt_shared_profiles;
      TextView txtSharedProfiles = ViewBindings.findChildViewById(rootView, id);
      if (txtSharedProfiles == null) {
        break missingId;
      }

      // Last check: once this passes, every required child is known to exist and construction can
      // proceed.
      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NavigationView. It runs only after
      // all child lookups pass, so a layout with both problems reports the missing id first.
      return new DrawerBinding((NavigationView) rootView, containerMainItems,
          containerSecondaryItems, guidelineHorizontalTopPadding, guidelineVerticalEndPadding,
          guidelineVerticalStartPadding, imgBarcode, imgExit, imgHeaderBackground, imgLogoCompany,
          nestedScrollDrawer, separatorLine, txtAppointments, txtAppointmentsTopSeparator,
          txtBilling, txtBillingTopSeparator, txtHelp, txtLegal, txtLogout, txtOrderHistory,
          txtOrderHistoryTopSeparator, txtPayments, txtPaymentsTopSeparator, txtPrivacy,
          txtReports, txtReportsTopSeparator, txtSettings, txtSharedProfiles, txtUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
