/*
 * Builds a binding for a pharmacy list row, holding ten required children: a badge, an arrow icon,
 * five text fields for name, address, city, hours and status, a status container, a distance label
 * and a separator. Both inflate overloads inflate the row detached and pass its root to bind. bind
 * searches for each child in turn and either returns a fully populated binding or throws naming
 * the first id it could not find. The ConstraintLayout root is exposed only through getRoot, and
 * the binding keeps no state of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Provides references to the views of the view_pharmacy_item.xml layout.
 */
public final class PharmacyItemBinding implements ViewBinding {
   /**
    * Private, so callers reach the root only through getRoot, which returns it already typed as a
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final TextView badge;

   @NonNull
   public final ImageView iconArrow;

   @NonNull
   public final TextView pharmacyAddress;

   @NonNull
   public final TextView pharmacyCity;

   @NonNull
   public final TextView pharmacyName;

   /**
    * The container found under pharmacy_work_stat; the two working TextViews are located
    * separately, and how they sit relative to it is set by the layout, not by this class.
    */
   @NonNull
   public final LinearLayout pharmacyWorkStat;

   @NonNull
   public final TextView pharmacyWorkingHours;

   @NonNull
   public final TextView pharmacyWorkingStatus;

   @NonNull
   public final TextView txtPharmacyDistance;

   @NonNull
   public final View viewSeparator;

   /**
    * Private, so a binding can only come from bind, after all ten children have been found.
    */
   private PharmacyItemBinding(@NonNull ConstraintLayout root, @NonNull TextView badge,
       @NonNull ImageView iconArrow, @NonNull TextView pharmacyAddress,
       @NonNull TextView pharmacyCity, @NonNull TextView pharmacyName,
       @NonNull LinearLayout pharmacyWorkStat, @NonNull TextView pharmacyWorkingHours,
       @NonNull TextView pharmacyWorkingStatus, @NonNull TextView txtPharmacyDistance,
       @NonNull View viewSeparator) {
     this.root = root;
     this.badge = badge;
     this.iconArrow = iconArrow;
     this.pharmacyAddress = pharmacyAddress;
     this.pharmacyCity = pharmacyCity;
     this.pharmacyName = pharmacyName;
     this.pharmacyWorkStat = pharmacyWorkStat;
     this.pharmacyWorkingHours = pharmacyWorkingHours;
     this.pharmacyWorkingStatus = pharmacyWorkingStatus;
     this.txtPharmacyDistance = txtPharmacyDistance;
     this.viewSeparator = viewSeparator;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent the root is inflated without layout parameters from a container and is not
     // attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is never left to the inflater, so the inflated view is the row's own root and
     // bind can cast it.
     View root = inflater.inflate(R.layout.view_pharmacy_item, parent, false);
     if (attachToParent) {
       // Throws if attachToParent is true but parent is null.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static PharmacyItemBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported.
     int id;
     // Ids are checked alphabetically: if pharmacy_city and view_separator are both absent, the
     // error names pharmacy_city, and badge, icon_arrow and pharmacy_address must already have
     // been found.
     missingId: {
       id = R.id.badge;
       TextView badge = ViewBindings.findChildViewById(rootView, id);
       if (badge == null) {
         break missingId;
       }

       id = R.id.icon_arrow;
       ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
       if (iconArrow == null) {
         break missingId;
       }

       id = R.id.pharmacy_address;
       TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
       if (pharmacyAddress == null) {
         break missingId;
       }

       id = R.id.pharmacy_city;
       TextView pharmacyCity = ViewBindings.findChildViewById(rootView, id);
       if (pharmacyCity == null) {
         break missingId;
       }

       id = R.id.pharmacy_name;
       TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
       if (pharmacyName == null) {
         break missingId;
       }

       id = R.id.pharmacy_work_stat;
       LinearLayout pharmacyWorkStat = ViewBindings.findChildViewById(rootView, id);
       if (pharmacyWorkStat == null) {
         break missingId;
       }

       id = R.id.pharmacy_working_hours;
       TextView pharmacyWorkingHours = ViewBindings.findChildViewById(rootView, id);
       if (pharmacyWorkingHours == null) {
         break missingId;
       }

       id = R.id.pharmacy_working_status;
       TextView pharmacyWorkingStatus = ViewBindings.findChildViewById(rootView, id);
       if (pharmacyWorkingStatus == null) {
         break missingId;
       }

       id = R.id.txt_pharmacy_distance;
       TextView txtPharmacyDistance = ViewBindings.findChildViewById(rootView, id);
       if (txtPharmacyDistance == null) {
         break missingId;
       }

       id = R.id.view_separator;
       View viewSeparator = ViewBindings.findChildViewById(rootView, id);
       if (viewSeparator == null) {
         break missingId;
       }

       // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
       // when every child was present.
       return new PharmacyItemBinding((ConstraintLayout) rootView, badge, iconArrow, pharmacyAddress,
           pharmacyCity, pharmacyName, pharmacyWorkStat, pharmacyWorkingHours,
           pharmacyWorkingStatus, txtPharmacyDistance, viewSeparator);
     }
     // Entered only through a break, so id names the failed lookup; getResourceName turns it into
     // the resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
