/*
 * Wraps a sort-by dropdown item into a binding with two required children, a divider and a name
 * text, under a RelativeLayout root. Each inflate path ends in bind, which returns a binding only
 * once both children have been found and throws otherwise.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Provides references to the views of the view_prescriptions_spinner_sort_by_item.xml layout.
 */
public final class PrescriptionsSpinnerSortByItemBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout root;

   @NonNull
   public final View divider;

   @NonNull
   public final TextView sortByName;

   /**
    * Private, so instances come from bind only, after both children have been found.
    */
   private PrescriptionsSpinnerSortByItemBinding(@NonNull RelativeLayout root,
       @NonNull View divider, @NonNull TextView sortByName) {
     this.root = root;
     this.divider = divider;
     this.sortByName = sortByName;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return root;
   }

   @NonNull
   public static PrescriptionsSpinnerSortByItemBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root gets no container layout parameters and stays
     // detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PrescriptionsSpinnerSortByItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches, and the parent only supplies layout parameters; when
     // requested, attaching happens on the next lines.
     View root = inflater.inflate(R.layout.view_prescriptions_spinner_sort_by_item, parent, false);
     if (attachToParent) {
       // A null parent with attachToParent set to true throws here.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static PrescriptionsSpinnerSortByItemBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported.
     int id;
     // divider is checked before sort_by_name, so if both are absent the error names divider.
     missingId: {
       id = R.id.divider;
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.sort_by_name;
       TextView sortByName = ViewBindings.findChildViewById(rootView, id);
       if (sortByName == null) {
         break missingId;
       }

       // A layout root that is not a RelativeLayout throws ClassCastException here.
       return new PrescriptionsSpinnerSortByItemBinding((RelativeLayout) rootView, divider,
           sortByName);
     }
     // Reached only after a break, with id set to the lookup that failed.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
