/*
 * Binds the layout of a document list item and gives typed access to the card, the date, name and
 * type texts, the main icon, the menu button and an inner content container. inflate builds the
 * view tree detached from any parent, optionally adds it to the parent, then hands it to bind.
 * bind must find all seven children below the root or it throws a NullPointerException naming the
 * missing ID.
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

/**
 * All seven public fields are final and set once by the private constructor, which only bind
 * calls.
 */
public final class PatientDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentDate;

  @NonNull
  public final CardView documentItemCard;

  @NonNull
  public final TextView documentPatientName;

  @NonNull
  public final TextView documentTypeText;

  @NonNull
  public final ImageButton iconMenu;

  @NonNull
  public final ConstraintLayout mainContentContainer;

  @NonNull
  public final ImageView mainIcon;

  private PatientDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentDate, @NonNull CardView documentItemCard,
      @NonNull TextView documentPatientName, @NonNull TextView documentTypeText,
      @NonNull ImageButton iconMenu, @NonNull ConstraintLayout mainContentContainer,
      @NonNull ImageView mainIcon) {
    this.rootView = rootView;
    this.documentDate = documentDate;
    this.documentItemCard = documentItemCard;
    this.documentPatientName = documentPatientName;
    this.documentTypeText = documentTypeText;
    this.iconMenu = iconMenu;
    this.mainContentContainer = mainContentContainer;
    this.mainIcon = mainIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root rather than parent, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_document_list_item_patient_document, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed by the local variable it is assigned to, so an ID that resolves to a view
   * of another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static PatientDocumentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, and each failure jumps past the return with id still set to
    // the ID that was not found.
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
      // This container is a child found by ID, unlike the root, which is also a ConstraintLayout
      // but is held separately in rootView.
      ConstraintLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException after all lookups have succeeded.
      return new PatientDocumentItemBinding((ConstraintLayout) rootView, documentDate,
          documentItemCard, documentPatientName, documentTypeText, iconMenu, mainContentContainer,
          mainIcon);
    }
    // getResourceName turns the integer ID into its readable resource name so the message
    // identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
