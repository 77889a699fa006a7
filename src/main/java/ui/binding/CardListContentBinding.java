/*
 * Inflates or wraps a card list row and returns typed references to its six required children,
 * with the root card reachable through getRoot. Both inflate overloads end in bind, the only place
 * where children are located, so a binding exists only when every child was found. It holds
 * nothing but these final references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Provides references to the views of the card_list_content.xml layout.
 */
public final class CardListContentBinding implements ViewBinding {
   /**
    * Private, and exposed through getRoot, so the ViewBinding contract returns the concrete
    * CardView type instead of a plain View.
    */
   @NonNull
   private final CardView root;

   @NonNull
   public final Barrier barrier;

   @NonNull
   public final ImageView cardImageView;

   @NonNull
   public final TextView cardTextView;

   @NonNull
   public final TextView cardTextViewSecondary;

   @NonNull
   public final CheckBox checkBoxFavCard;

   @NonNull
   public final View separatorLine;

   private CardListContentBinding(@NonNull CardView root, @NonNull Barrier barrier,
       @NonNull ImageView cardImageView, @NonNull TextView cardTextView,
       @NonNull TextView cardTextViewSecondary, @NonNull CheckBox checkBoxFavCard,
       @NonNull View separatorLine) {
     this.root = root;
     this.barrier = barrier;
     this.cardImageView = cardImageView;
     this.cardTextView = cardTextView;
     this.cardTextViewSecondary = cardTextViewSecondary;
     this.checkBoxFavCard = checkBoxFavCard;
     this.separatorLine = separatorLine;
   }

   @Override
   @NonNull
   public CardView getRoot() {
     return root;
   }

   @NonNull
   public static CardListContentBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CardListContentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is never told to attach; a given parent only supplies layout parameters for
     // the root, so bind always receives that same root.
     View root = inflater.inflate(R.layout.card_list_content, parent, false);
     if (attachToParent) {
       // A true attachToParent with a null parent throws here.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CardListContentBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported.
     int id;
     // Lookups run in alphabetical id order, so if card_text_view and separator_line are both
     // absent, card_text_view is the one reported.
     missingId: {
       id = R.id.barrier;
       Barrier barrier = ViewBindings.findChildViewById(rootView, id);
       if (barrier == null) {
         break missingId;
       }

       id = R.id.card_image_view;
       ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
       if (cardImageView == null) {
         break missingId;
       }

       id = R.id.card_text_view;
       TextView cardTextView = ViewBindings.findChildViewById(rootView, id);
       if (cardTextView == null) {
         break missingId;
       }

       id = R.id.card_text_view_secondary;
       TextView cardTextViewSecondary = ViewBindings.findChildViewById(rootView, id);
       if (cardTextViewSecondary == null) {
         break missingId;
       }

       id = R.id.checkBoxFavCard;
       CheckBox checkBoxFavCard = ViewBindings.findChildViewById(rootView, id);
       if (checkBoxFavCard == null) {
         break missingId;
       }

       id = R.id.separator_line;
       View separatorLine = ViewBindings.findChildViewById(rootView, id);
       if (separatorLine == null) {
         break missingId;
       }

       // Throws ClassCastException if the layout's root is not a CardView, even when every child
       // was found.
       return new CardListContentBinding((CardView) rootView, barrier, cardImageView, cardTextView,
           cardTextViewSecondary, checkBoxFavCard, separatorLine);
     }
     // Reached only by a break, while id still holds the failed lookup's value; getResourceName
     // turns it into a readable name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
