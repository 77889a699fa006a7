/*
 * Turns a document row layout into a binding that holds its nine required children, among them a
 * nested card, a nested constraint container, two icons and five text fields, with the
 * ConstraintLayout root kept behind getRoot. The one-argument inflate delegates to the
 * three-argument one, which inflates and then hands the root to bind. bind locates every child or
 * throws, so callers never receive a binding with null fields. The binding keeps no mutable state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Provides references to the views of the view_document_list_item_consent.xml layout.
 */
public final class DocumentListItemConsentBinding implements ViewBinding {
   /**
    * The root's type is fixed by the layout; getRoot returns it as a ConstraintLayout so callers
    * can use its layout features without casting.
    */
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final TextView documentDate;

   @NonNull
   public final CardView documentItemCard;

   @NonNull
   public final TextView documentPatientName;

   @NonNull
   public final TextView documentStatusText;

   @NonNull
   public final TextView documentTypeText;

   @NonNull
   public final ImageView iconMenu;

   /**
    * A nested container located by id like any other child; it is a different object from the root
    * even though both are ConstraintLayouts.
    */
   @NonNull
   public final ConstraintLayout mainContentContainer;

   @NonNull
   public final ImageView mainIcon;

   @NonNull
   public final TextView storeDetails;

   /**
    * Private, so instances come only from bind, after every argument has been checked for null.
    */
   private DocumentListItemConsentBinding(@NonNull ConstraintLayout root, @NonNull TextView documentDate,
       @NonNull CardView documentItemCard, @NonNull TextView documentPatientName,
       @NonNull TextView documentStatusText, @NonNull TextView documentTypeText, @NonNull ImageView iconMenu,
       @NonNull ConstraintLayout mainContentContainer, @NonNull ImageView mainIcon,
       @NonNull TextView storeDetails) {
     this.root = root;
     this.documentDate = documentDate;
     this.documentItemCard = documentItemCard;
     this.documentPatientName = documentPatientName;
     this.documentStatusText = documentStatusText;
     this.documentTypeText = documentTypeText;
     this.iconMenu = iconMenu;
     this.mainContentContainer = mainContentContainer;
     this.mainIcon = mainIcon;
     this.storeDetails = storeDetails;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static DocumentListItemConsentBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent the root gets no layout parameters from a container and is attached
     // nowhere; the caller adds it later.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DocumentListItemConsentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is kept apart from inflating so that the value returned by inflate is always the
     // layout's own root, which bind expects.
     View root = inflater.inflate(R.layout.view_document_list_item_consent, parent, false);
     if (attachToParent) {
       // Requires a non-null parent whenever attachToParent is true.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DocumentListItemConsentBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported.
     int id;
     // The ids are checked alphabetically: if document_type_text and store_details are both
     // absent, the exception names document_type_text and the later lookups never run.
     missingId: {
       id = R.id.document_date;
       TextView documentDate = ViewBindings.findChildViewById(rootView, id);
       if (documentDate == null) {
         break missingId;
       }

       id = R.id.document_item_card;
       CardView documentItemCard = ViewBindings.findChildViewById(rootView, id);
       if (documentItemCard == null) {
         break missingId;
       }

       id = R.id.document_patient_name;
       TextView documentPatientName = ViewBindings.findChildViewById(rootView, id);
       if (documentPatientName == null) {
         break missingId;
       }

       id = R.id.document_status_text;
       TextView documentStatusText = ViewBindings.findChildViewById(rootView, id);
       if (documentStatusText == null) {
         break missingId;
       }

       id = R.id.document_type_text;
       TextView documentTypeText = ViewBindings.findChildViewById(rootView, id);
       if (documentTypeText == null) {
         break missingId;
       }

       id = R.id.icon_menu;
       ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
       if (iconMenu == null) {
         break missingId;
       }

       id = R.id.main_content_container;
       ConstraintLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
       if (mainContentContainer == null) {
         break missingId;
       }

       id = R.id.main_icon;
       ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
       if (mainIcon == null) {
         break missingId;
       }

       id = R.id.store_details;
       TextView storeDetails = ViewBindings.findChildViewById(rootView, id);
       if (storeDetails == null) {
         break missingId;
       }

       // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
       // here with ClassCastException.
       return new DocumentListItemConsentBinding((ConstraintLayout) rootView, documentDate,
           documentItemCard, documentPatientName, documentStatusText, documentTypeText, iconMenu,
           mainContentContainer, mainIcon, storeDetails);
     }
     // Only reachable through a break, so id is the resource that could not be found; its full
     // resource name goes into the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
