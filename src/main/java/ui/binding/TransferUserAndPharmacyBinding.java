/*
 * Binds the fragment_transfer_user_and_pharmacy layout, rooted at a ScrollView, to typed fields.
 * These cover the pharmacy name, phone and fax inputs with their labels and error texts, a
 * suggestions list, a continue button, a loading indicator, error views and a nested
 * patient-selection card. inflate builds the tree and passes it to bind, which checks the required
 * ids in a fixed order and either returns a populated instance or throws a NullPointerException
 * naming the first id not found. The nested card is bound through
 * TransferPatientSelectionCardBinding.bind, so its seven child ids are required as well, and a
 * missing one is reported by that method.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class TransferUserAndPharmacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references as one set; here
   * it is found like any other child.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * A binding for the included card; its views, such as patientSpinner, are reached through this
   * object.
   */
  @NonNull
  public final TransferPatientSelectionCardBinding patientSelectCard;

  /**
   * Each pharmacy detail has three views: a label, a TextInputEditText for input and a TextView
   * for its error.
   */
  @NonNull
  public final TextView pharmacyFaxNumber;

  @NonNull
  public final TextInputEditText pharmacyFaxNumberEditText;

  @NonNull
  public final TextView pharmacyFaxNumberError;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextInputEditText pharmacyNameEditText;

  @NonNull
  public final TextView pharmacyNameError;

  @NonNull
  public final TextView pharmacyPhoneNumber;

  @NonNull
  public final TextInputEditText pharmacyPhoneNumberEditText;

  @NonNull
  public final TextView pharmacyPhoneNumberError;

  @NonNull
  public final TextView slotsErrorTextView;

  @NonNull
  public final CardView storeOfflineError;

  @NonNull
  public final RecyclerView suggestedProvidersRecyclerView;

  @NonNull
  public final TextView topTextDescription;

  @NonNull
  public final TextView transferFromText;

  /**
   * Only bind calls this. With nineteen parameters, many of them TextView or TextInputEditText,
   * the order must match the call in bind exactly, or fields such as the name and phone error
   * texts would be silently crossed.
   */
  private TransferUserAndPharmacyBinding(@NonNull ScrollView root, @NonNull Group contentGroup,
      @NonNull Button continueButton, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull TransferPatientSelectionCardBinding patientSelectCard,
      @NonNull TextView pharmacyFaxNumber,
      @NonNull TextInputEditText pharmacyFaxNumberEditText,
      @NonNull TextView pharmacyFaxNumberError, @NonNull TextView pharmacyName,
      @NonNull TextInputEditText pharmacyNameEditText, @NonNull TextView pharmacyNameError,
      @NonNull TextView pharmacyPhoneNumber,
      @NonNull TextInputEditText pharmacyPhoneNumberEditText,
      @NonNull TextView pharmacyPhoneNumberError, @NonNull TextView slotsErrorTextView,
      @NonNull CardView storeOfflineError,
      @NonNull RecyclerView suggestedProvidersRecyclerView, @NonNull TextView topTextDescription,
      @NonNull TextView transferFromText) {
    this.root = root;
    this.contentGroup = contentGroup;
    this.continueButton = continueButton;
    this.loadingIndicator = loadingIndicator;
    this.patientSelectCard = patientSelectCard;
    this.pharmacyFaxNumber = pharmacyFaxNumber;
    this.pharmacyFaxNumberEditText = pharmacyFaxNumberEditText;
    this.pharmacyFaxNumberError = pharmacyFaxNumberError;
    this.pharmacyName = pharmacyName;
    this.pharmacyNameEditText = pharmacyNameEditText;
    this.pharmacyNameError = pharmacyNameError;
    this.pharmacyPhoneNumber = pharmacyPhoneNumber;
    this.pharmacyPhoneNumberEditText = pharmacyPhoneNumberEditText;
    this.pharmacyPhoneNumberError = pharmacyPhoneNumberError;
    this.slotsErrorTextView = slotsErrorTextView;
    this.storeOfflineError = storeOfflineError;
    this.suggestedProvidersRecyclerView = suggestedProvidersRecyclerView;
    this.topTextDescription = topTextDescription;
    this.transferFromText = transferFromText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static TransferUserAndPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferUserAndPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // manual add runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_transfer_user_and_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferUserAndPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view, and
    // later lookups do not run.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This id is resolved only inside rootView's tree, so another layout using the same id name
      // does not clash with it.
      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.patient_select_card;
      // The include is found as a plain View and null-checked under this layout's id before it is
      // wrapped.
      View patientSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectCard == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and looks up the card's seven
      // children; a missing child throws from inside that call, so this method's missingId path is
      // never reached. Example: a card lacking pharmacy_spinner makes this line throw with
      // pharmacy_spinner in the message, even though patient_select_card itself was found.
      TransferPatientSelectionCardBinding binding_patientSelectCard = TransferPatientSelectionCardBinding.bind(patientSelectCard);

      id = R.id.pharmacy_fax_number;
      TextView pharmacyFaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFaxNumber == null) {
        break missingId;
      }

      id = R.id.pharmacy_fax_number_edit_text;
      TextInputEditText pharmacyFaxNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFaxNumberEditText == null) {
        break missingId;
      }

      id = R.id.pharmacy_fax_number_error;
      TextView pharmacyFaxNumberError = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFaxNumberError == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_name_edit_text;
      TextInputEditText pharmacyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNameEditText == null) {
        break missingId;
      }

      id = R.id.pharmacy_name_error;
      TextView pharmacyNameError = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNameError == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_number;
      TextView pharmacyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_number_edit_text;
      TextInputEditText pharmacyPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_number_error;
      TextView pharmacyPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.slots_error_text_view;
      TextView slotsErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotsErrorTextView == null) {
        break missingId;
      }

      id = R.id.store_offline_error;
      CardView storeOfflineError = ViewBindings.findChildViewById(rootView, id);
      if (storeOfflineError == null) {
        break missingId;
      }

      id = R.id.suggested_rx_transfer_providers_recycler_view;
      RecyclerView suggestedProvidersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedProvidersRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_text_description;
      TextView topTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (topTextDescription == null) {
        break missingId;
      }

      id = R.id.transfer_from_text;
      TextView transferFromText = ViewBindings.findChildViewById(rootView, id);
      if (transferFromText == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ScrollView throws ClassCastException after all
      // lookups have passed.
      return new TransferUserAndPharmacyBinding((ScrollView) rootView, contentGroup, continueButton,
          loadingIndicator, binding_patientSelectCard, pharmacyFaxNumber,
          pharmacyFaxNumberEditText, pharmacyFaxNumberError, pharmacyName, pharmacyNameEditText,
          pharmacyNameError, pharmacyPhoneNumber, pharmacyPhoneNumberEditText,
          pharmacyPhoneNumberError, slotsErrorTextView, storeOfflineError,
          suggestedProvidersRecyclerView, topTextDescription, transferFromText);
    }
    // Example: if every lookup up to store_offline_error succeeds but the recycler view is absent,
    // id holds R.id.suggested_rx_transfer_providers_recycler_view, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
