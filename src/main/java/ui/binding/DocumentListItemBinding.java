/*
 * Binds one document list item: inflate builds the view_document_list_item layout and bind finds
 * nine child views, from the date and status text to the menu button and store details. They are
 * held with the ConstraintLayout root in final fields. bind looks up each id in a fixed order and
 * stops at the first one that is missing, throwing a NullPointerException with that id's resource
 * name. A caller therefore gets either all nine views or none. The single-argument inflate returns
 * a detached root with no parent layout params.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class DocumentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView documentDate;

  @NonNull
  public final CardView documentItemCard;

  @NonNull
  public final TextView documentPatientNameDoc;

  @NonNull
  public final TextView documentStatusText;

  @NonNull
  public final TextView documentTypeText;

  @NonNull
  public final ImageButton iconMenu;

  @NonNull
  public final ConstraintLayout mainContentContainer;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView storeDetails;

  /**
   * Every argument comes from bind after its null check, and root is the same object as the view
   * passed to bind.
   */
  private DocumentListItemBinding(@NonNull ConstraintLayout root, @NonNull TextView documentDate,
      @NonNull CardView documentItemCard, @NonNull TextView documentPatientNameDoc,
      @NonNull TextView documentStatusText, @NonNull TextView documentTypeText,
      @NonNull ImageButton iconMenu, @NonNull ConstraintLayout mainContentContainer,
      @NonNull ImageView mainIcon, @NonNull TextView storeDetails) {
    this.root = root;
    this.documentDate = documentDate;
    this.documentItemCard = documentItemCard;
    this.documentPatientNameDoc = documentPatientNameDoc;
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

  /**
   * Lookups search the descendants of rootView, and their order decides which id is reported when
   * several are absent. For example, if both document_date and store_details are missing, the
   * message names document_date.
   */
  @NonNull
  public static DocumentListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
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

      id = R.id.document_patient_name_doc;
      TextView documentPatientNameDoc = ViewBindings.findChildViewById(rootView, id);
      if (documentPatientNameDoc == null) {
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
      ImageButton iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      // Found among the root's descendants, so this inner container is a separate view from the
      // root.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DocumentListItemBinding((ConstraintLayout) rootView, documentDate,
          documentItemCard, documentPatientNameDoc, documentStatusText, documentTypeText, iconMenu,
          mainContentContainer, mainIcon, storeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params from a container, so whoever adds the
    // root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.view_document_list_item, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
