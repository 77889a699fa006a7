/*
 * Inflates or binds a notification email row and exposes its six required children: an arrow icon,
 * a divider, a nested row container and three text fields. Creation always passes through bind,
 * which fills every field or throws, so a returned binding has no null references. The
 * LinearLayout root is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Provides references to the views of the view_notification_email_item.xml layout.
 */
public final class NotificationEmailItemBinding implements ViewBinding {
   /**
    * Typed as the layout's root so that getRoot can return a LinearLayout without the caller
    * casting.
    */
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final ImageView arrow;

   @NonNull
   public final View divider;

   @NonNull
   public final LinearLayout emailRow;

   @NonNull
   public final TextView txtConfirm;

   @NonNull
   public final TextView txtEmail;

   @NonNull
   public final TextView txtEmailNb;

   private NotificationEmailItemBinding(@NonNull LinearLayout root, @NonNull ImageView arrow,
       @NonNull View divider, @NonNull LinearLayout emailRow, @NonNull TextView txtConfirm,
       @NonNull TextView txtEmail, @NonNull TextView txtEmailNb) {
     this.root = root;
     this.arrow = arrow;
     this.divider = divider;
     this.emailRow = emailRow;
     this.txtConfirm = txtConfirm;
     this.txtEmail = txtEmail;
     this.txtEmailNb = txtEmailNb;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static NotificationEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
     // Equivalent to inflating with no parent: the root gets no container layout parameters and
     // stays detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NotificationEmailItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches; the parent, if any, only supplies layout parameters, so bind
     // always gets the row's root.
     View root = inflater.inflate(R.layout.view_notification_email_item, parent, false);
     if (attachToParent) {
       // A null parent with attachToParent set to true throws here.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NotificationEmailItemBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported.
     int id;
     // Lookups go in alphabetical id order; with divider and txt_email both absent, divider is
     // reported.
     missingId: {
       id = R.id.arrow;
       ImageView arrow = ViewBindings.findChildViewById(rootView, id);
       if (arrow == null) {
         break missingId;
       }

       id = R.id.divider;
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.email_row;
       LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
       if (emailRow == null) {
         break missingId;
       }

       id = R.id.txt_confirm;
       TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
       if (txtConfirm == null) {
         break missingId;
       }

       id = R.id.txt_email;
       TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
       if (txtEmail == null) {
         break missingId;
       }

       id = R.id.txt_email_nb;
       TextView txtEmailNb = ViewBindings.findChildViewById(rootView, id);
       if (txtEmailNb == null) {
         break missingId;
       }

       // A root that is not a LinearLayout throws ClassCastException here, after all six children
       // were found.
       return new NotificationEmailItemBinding((LinearLayout) rootView, arrow, divider, emailRow,
           txtConfirm, txtEmail, txtEmailNb);
     }
     // id holds the failed lookup when control breaks out of the block, and getResourceName gives
     // its readable form.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
