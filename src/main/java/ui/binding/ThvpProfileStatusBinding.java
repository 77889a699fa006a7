/*
 * Inflates or binds a status card and exposes its required parts: an exit icon, a button, a
 * description, an icon, a title and the title's container, along with the root card itself. Both
 * inflate overloads hand the root to bind, which locates the six children by id, reuses the root
 * as the status card, and throws naming the first id it cannot find. The binding holds only these
 * final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Provides references to the views of the view_thvp_profile_status.xml layout.
 */
public final class ThvpProfileStatusBinding implements ViewBinding {
   /**
    * Holds the same object as profileStatusCard, because bind passes the root for both.
    */
   @NonNull
   private final CardView root;

   @NonNull
   public final ImageView imgExit;

   @NonNull
   public final Button profileStatusButton;

   @NonNull
   public final CardView profileStatusCard;

   @NonNull
   public final TextView profileStatusDescription;

   @NonNull
   public final ImageView profileStatusIcon;

   @NonNull
   public final TextView profileStatusTitle;

   @NonNull
   public final LinearLayout profileStatusTitleLayout;

   /**
    * Private, so a binding is built only by bind, after every child lookup has succeeded.
    */
   private ThvpProfileStatusBinding(@NonNull CardView root, @NonNull ImageView imgExit,
       @NonNull Button profileStatusButton, @NonNull CardView profileStatusCard,
       @NonNull TextView profileStatusDescription, @NonNull ImageView profileStatusIcon,
       @NonNull TextView profileStatusTitle, @NonNull LinearLayout profileStatusTitleLayout) {
     this.root = root;
     this.imgExit = imgExit;
     this.profileStatusButton = profileStatusButton;
     this.profileStatusCard = profileStatusCard;
     this.profileStatusDescription = profileStatusDescription;
     this.profileStatusIcon = profileStatusIcon;
     this.profileStatusTitle = profileStatusTitle;
     this.profileStatusTitleLayout = profileStatusTitleLayout;
   }

   @Override
   @NonNull
   public CardView getRoot() {
     return root;
   }

   @NonNull
   public static ThvpProfileStatusBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent the card is inflated without container layout parameters and is left
     // detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ThvpProfileStatusBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is told not to attach so the returned view is the card root itself, which bind
     // must cast.
     View root = inflater.inflate(R.layout.view_thvp_profile_status, parent, false);
     if (attachToParent) {
       // Requires a non-null parent whenever attachToParent is true.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ThvpProfileStatusBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported.
     int id;
     // img_exit is checked before profile_status_button, and profile_status_description before the
     // rest; if img_exit and profile_status_title are both absent, img_exit is reported.
     missingId: {
       id = R.id.img_exit;
       ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
       if (imgExit == null) {
         break missingId;
       }

       id = R.id.profile_status_button;
       Button profileStatusButton = ViewBindings.findChildViewById(rootView, id);
       if (profileStatusButton == null) {
         break missingId;
       }

       // The root card itself is exposed as the status card.
       CardView profileStatusCard = (CardView) rootView;

       // id changes again only here, so the step before cannot trigger the error path.
       id = R.id.profile_status_description;
       TextView profileStatusDescription = ViewBindings.findChildViewById(rootView, id);
       if (profileStatusDescription == null) {
         break missingId;
       }

       id = R.id.profile_status_icon;
       ImageView profileStatusIcon = ViewBindings.findChildViewById(rootView, id);
       if (profileStatusIcon == null) {
         break missingId;
       }

       id = R.id.profile_status_title;
       TextView profileStatusTitle = ViewBindings.findChildViewById(rootView, id);
       if (profileStatusTitle == null) {
         break missingId;
       }

       id = R.id.profile_status_title_layout;
       LinearLayout profileStatusTitleLayout = ViewBindings.findChildViewById(rootView, id);
       if (profileStatusTitleLayout == null) {
         break missingId;
       }

       // A root that is not a CardView throws ClassCastException at the earlier cast, before this
       // line runs.
       return new ThvpProfileStatusBinding((CardView) rootView, imgExit, profileStatusButton,
           profileStatusCard, profileStatusDescription, profileStatusIcon, profileStatusTitle,
           profileStatusTitleLayout);
     }
     // Only reachable by a break, so id holds the lookup that failed, and the message shows its
     // resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
