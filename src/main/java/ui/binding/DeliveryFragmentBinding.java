/*
 * Holds typed references to the views of the delivery fragment layout so callers can reach them
 * without repeated id lookups. The static inflate methods build the view tree from that layout
 * resource and hand its root to bind. bind finds each required child by resource id, binds the two
 * included sub-layouts through their own binding classes, and passes the results to the private
 * constructor. Once built, the object does not change: every field is final and set only in the
 * constructor, and getRoot returns the layout's ConstraintLayout root. If any required child is
 * absent, bind throws instead of returning a partly filled object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.delivery.OrderSummaryView;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding, whose one method is getRoot, and exposes every other view as a public
 * final field. Field names mostly follow the layout id in camel case: city_input becomes
 * cityInput. That rule does not always hold, since no_promise_ready_date_textview is stored as
 * noPromiseReadyDateText. To find the view behind a field, read bind rather than guessing the id
 * from the name.
 */
public final class DeliveryFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. Callers reach the root only through getRoot, so
   * bind's cast of the root is the single place that decides its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The address, city, postal code, province and contact-number inputs are held as separate label,
   * input and error views. Address line two and the number extension have only a label and an
   * input in this layout, so there is no error view to show for them.
   */
  @NonNull
  public final TextView address1Error;

  @NonNull
  public final TextInputEditText address1Input;

  @NonNull
  public final TextView address1Label;

  @NonNull
  public final TextInputEditText address2Input;

  @NonNull
  public final TextView address2Label;

  @NonNull
  public final TextView chooseDeliveryAddressText;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextView cityLabel;

  /**
   * The scrolling container of the layout. bind looks it up with an id constant taken from a
   * different R class than every other view.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout continueButtonContainer;

  @NonNull
  public final TextView deliveryContactNumberError;

  @NonNull
  public final TextInputEditText deliveryContactNumberInput;

  @NonNull
  public final TextView deliveryContactNumberLabel;

  @NonNull
  public final TextInputEditText deliveryNumberExtensionInput;

  @NonNull
  public final TextView deliveryNumberExtensionLabel;

  @NonNull
  public final TextView deliveryPhoneNumberNote;

  @NonNull
  public final RadioGroup dlvChooseAddressRadioGroup;

  @NonNull
  public final CardView dlvDeliveryAddressCard;

  @NonNull
  public final TextView dlvInfoButton;

  @NonNull
  public final ImageView dlvInfoIcon;

  @NonNull
  public final TextView dlvInfoText;

  @NonNull
  public final LinearLayout dlvOptionsCustomAddressContainer;

  @NonNull
  public final LinearLayout dlvOptionsDeliveryCommentContainer;

  @NonNull
  public final TextInputEditText dlvOptionsDeliveryCommentInput;

  @NonNull
  public final TextView dlvOptionsDeliveryCommentInputLimit;

  @NonNull
  public final TextView dlvOptionsInfo;

  @NonNull
  public final CardView dlvOptionsInfoCard;

  @NonNull
  public final LinearLayout dlvOptionsInfoContainer;

  @NonNull
  public final TextView dlvOptionsInfoRestrictions;

  /**
   * This field is the binding object of an included layout, not a View. Views inside that included
   * layout are reached through this object's own fields, which its bind filled in when this class
   * was bound.
   */
  @NonNull
  public final AddDeliveryDetailsBinding dlvOptionsPickupContainer;

  @NonNull
  public final RadioButton dlvOptionsRadioDelivery;

  @NonNull
  public final RadioGroup dlvOptionsRadioGroup;

  @NonNull
  public final RadioButton dlvOptionsRadioPickup;

  @NonNull
  public final TextView dlvOptionsTitle;

  @NonNull
  public final ImageView dlvSignatureRequiredInfo;

  @NonNull
  public final CardView dlvSignatureRequiredLayout;

  @NonNull
  public final TextView dlvSignatureRequiredText;

  @NonNull
  public final ImageView dlvSignatureRequiredWarningIcon;

  @NonNull
  public final CardView errorAlertCvv;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView noPromiseReadyDateText;

  @NonNull
  public final CardView noPromiseReadyDateTime;

  /**
   * A custom view type from the delivery feature package. It is found and stored like any platform
   * widget, so the layout must declare this exact class or a subclass for bind to succeed.
   */
  @NonNull
  public final OrderSummaryView orderSummaryView;

  @NonNull
  public final TextView patientsLabel;

  @NonNull
  public final AppCompatSpinner patientsSpinner;

  @NonNull
  public final TextView pharmaciesCounter;

  @NonNull
  public final TextInputEditText postalCodeInput;

  @NonNull
  public final TextView postalCodeLabel;

  @NonNull
  public final TextView postalError;

  /**
   * This is also a nested binding for an included layout rather than a raw View. Its contents are
   * reached through the fields of ProgressBarFirstBinding.
   */
  @NonNull
  public final ProgressBarFirstBinding progressBar;

  @NonNull
  public final TextView provinceError;

  @NonNull
  public final TextView provinceLabel;

  @NonNull
  public final AppCompatSpinner provinceSpinner;

  @NonNull
  public final TextView provinceWarningLabel;

  @NonNull
  public final CheckBox saveCustomAddressCheckbox;

  /**
   * Held as a plain View, so any widget class carrying the separator id satisfies bind.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final RecyclerView usersRv;

  /**
   * Private, so bind is the only way this class creates instances. The constructor checks nothing
   * itself. The non-null guarantee on every field comes from bind, which calls it only after each
   * lookup has returned a view.
   */
  private DeliveryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address1Error,
      @NonNull TextInputEditText address1Input, @NonNull TextView address1Label,
      @NonNull TextInputEditText address2Input, @NonNull TextView address2Label,
      @NonNull TextView chooseDeliveryAddressText, @NonNull TextView cityError,
      @NonNull TextInputEditText cityInput, @NonNull TextView cityLabel,
      @NonNull NestedScrollView content, @NonNull Button continueButton,
      @NonNull LinearLayout continueButtonContainer, @NonNull TextView deliveryContactNumberError,
      @NonNull TextInputEditText deliveryContactNumberInput,
      @NonNull TextView deliveryContactNumberLabel,
      @NonNull TextInputEditText deliveryNumberExtensionInput,
      @NonNull TextView deliveryNumberExtensionLabel, @NonNull TextView deliveryPhoneNumberNote,
      @NonNull RadioGroup dlvChooseAddressRadioGroup,
      @NonNull CardView dlvDeliveryAddressCard, @NonNull TextView dlvInfoButton,
      @NonNull ImageView dlvInfoIcon, @NonNull TextView dlvInfoText,
      @NonNull LinearLayout dlvOptionsCustomAddressContainer,
      @NonNull LinearLayout dlvOptionsDeliveryCommentContainer,
      @NonNull TextInputEditText dlvOptionsDeliveryCommentInput,
      @NonNull TextView dlvOptionsDeliveryCommentInputLimit, @NonNull TextView dlvOptionsInfo,
      @NonNull CardView dlvOptionsInfoCard, @NonNull LinearLayout dlvOptionsInfoContainer,
      @NonNull TextView dlvOptionsInfoRestrictions,
      @NonNull AddDeliveryDetailsBinding dlvOptionsPickupContainer,
      @NonNull RadioButton dlvOptionsRadioDelivery, @NonNull RadioGroup dlvOptionsRadioGroup,
      @NonNull RadioButton dlvOptionsRadioPickup, @NonNull TextView dlvOptionsTitle,
      @NonNull ImageView dlvSignatureRequiredInfo, @NonNull CardView dlvSignatureRequiredLayout,
      @NonNull TextView dlvSignatureRequiredText,
      @NonNull ImageView dlvSignatureRequiredWarningIcon, @NonNull CardView errorAlertCvv,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView noPromiseReadyDateText, @NonNull CardView noPromiseReadyDateTime,
      @NonNull OrderSummaryView orderSummaryView, @NonNull TextView patientsLabel,
      @NonNull AppCompatSpinner patientsSpinner, @NonNull TextView pharmaciesCounter,
      @NonNull TextInputEditText postalCodeInput, @NonNull TextView postalCodeLabel,
      @NonNull TextView postalError, @NonNull ProgressBarFirstBinding progressBar,
      @NonNull TextView provinceError, @NonNull TextView provinceLabel,
      @NonNull AppCompatSpinner provinceSpinner, @NonNull TextView provinceWarningLabel,
      @NonNull CheckBox saveCustomAddressCheckbox, @NonNull View separatorLine,
      @NonNull RecyclerView usersRv) {
    // Plain one-to-one assignments, in any order. The argument order in bind's call must match
    // this parameter list exactly, because many neighbouring parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.address1Error = address1Error;
    this.address1Input = address1Input;
    this.address1Label = address1Label;
    this.address2Input = address2Input;
    this.address2Label = address2Label;
    this.chooseDeliveryAddressText = chooseDeliveryAddressText;
    this.cityError = cityError;
    this.cityInput = cityInput;
    this.cityLabel = cityLabel;
    this.content = content;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.deliveryContactNumberError = deliveryContactNumberError;
    this.deliveryContactNumberInput = deliveryContactNumberInput;
    this.deliveryContactNumberLabel = deliveryContactNumberLabel;
    this.deliveryNumberExtensionInput = deliveryNumberExtensionInput;
    this.deliveryNumberExtensionLabel = deliveryNumberExtensionLabel;
    this.deliveryPhoneNumberNote = deliveryPhoneNumberNote;
    this.dlvChooseAddressRadioGroup = dlvChooseAddressRadioGroup;
    this.dlvDeliveryAddressCard = dlvDeliveryAddressCard;
    this.dlvInfoButton = dlvInfoButton;
    this.dlvInfoIcon = dlvInfoIcon;
    this.dlvInfoText = dlvInfoText;
    this.dlvOptionsCustomAddressContainer = dlvOptionsCustomAddressContainer;
    this.dlvOptionsDeliveryCommentContainer = dlvOptionsDeliveryCommentContainer;
    this.dlvOptionsDeliveryCommentInput = dlvOptionsDeliveryCommentInput;
    this.dlvOptionsDeliveryCommentInputLimit = dlvOptionsDeliveryCommentInputLimit;
    this.dlvOptionsInfo = dlvOptionsInfo;
    this.dlvOptionsInfoCard = dlvOptionsInfoCard;
    this.dlvOptionsInfoContainer = dlvOptionsInfoContainer;
    this.dlvOptionsInfoRestrictions = dlvOptionsInfoRestrictions;
    this.dlvOptionsPickupContainer = dlvOptionsPickupContainer;
    this.dlvOptionsRadioDelivery = dlvOptionsRadioDelivery;
    this.dlvOptionsRadioGroup = dlvOptionsRadioGroup;
    this.dlvOptionsRadioPickup = dlvOptionsRadioPickup;
    this.dlvOptionsTitle = dlvOptionsTitle;
    this.dlvSignatureRequiredInfo = dlvSignatureRequiredInfo;
    this.dlvSignatureRequiredLayout = dlvSignatureRequiredLayout;
    this.dlvSignatureRequiredText = dlvSignatureRequiredText;
    this.dlvSignatureRequiredWarningIcon = dlvSignatureRequiredWarningIcon;
    this.errorAlertCvv = errorAlertCvv;
    this.loadingIndicatorView = loadingIndicatorView;
    this.noPromiseReadyDateText = noPromiseReadyDateText;
    this.noPromiseReadyDateTime = noPromiseReadyDateTime;
    this.orderSummaryView = orderSummaryView;
    this.patientsLabel = patientsLabel;
    this.patientsSpinner = patientsSpinner;
    this.pharmaciesCounter = pharmaciesCounter;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeLabel = postalCodeLabel;
    this.postalError = postalError;
    this.progressBar = progressBar;
    this.provinceError = provinceError;
    this.provinceLabel = provinceLabel;
    this.provinceSpinner = provinceSpinner;
    this.provinceWarningLabel = provinceWarningLabel;
    this.saveCustomAddressCheckbox = saveCustomAddressCheckbox;
    this.separatorLine = separatorLine;
    this.usersRv = usersRv;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, on every call. This is the view
   * a caller attaches to a hierarchy when it used the inflate form that does not attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not turn the
   * root's layout attributes into LayoutParams, so the caller must supply them when adding the
   * root somewhere.
   */
  @NonNull
  public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. With attachToParent false, parent is only used to build the root's LayoutParams and
   * may be null.
   */
  @NonNull
  public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit the
    // parent. The call still returns the layout's own root. With attachToRoot true, LayoutInflater
    // would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_delivery, parent, false);
    // Attaching by hand after inflating gives the same result as inflating with attachToRoot true,
    // while keeping a reference to the real root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in the parent, because the exception leaves
    // that addView in place.
    return bind(root);
  }

  @NonNull
  public static DeliveryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup
    // and its resource name is reported.
    int id;
    // The labeled block works as a single exit for every failed lookup. A break skips the
    // constructor call below and lands at the throw, with id still holding the constant of the
    // lookup that failed. Because id is reassigned before each lookup, it always names the last
    // view attempted.
    missingId: {
      id = ca.walmart.pharmacy.R.id.address1_error;
      // The generic lookup returns whatever type the local variable asks for. A view that has the
      // right id but the wrong class therefore fails here with a ClassCastException, not with the
      // missing-view error at the end. Absence of the id returns null.
      TextView address1Error = ViewBindings.findChildViewById(rootView, id);
      if (address1Error == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.address1_input;
      TextInputEditText address1Input = ViewBindings.findChildViewById(rootView, id);
      if (address1Input == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.address1_label;
      TextView address1Label = ViewBindings.findChildViewById(rootView, id);
      if (address1Label == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.address2_input;
      TextInputEditText address2Input = ViewBindings.findChildViewById(rootView, id);
      if (address2Input == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.address2_label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.choose_delivery_address_text;
      TextView chooseDeliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryAddressText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.city_error;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.city_input;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      // Unlike every other lookup, this id constant comes from another package's R class rather
      // than the app's. The lookup succeeds only when that constant equals the id the layout gives
      // the scroll container.
      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.continue_button_container;
      LinearLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.delivery_contact_number_error;
      TextView deliveryContactNumberError = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContactNumberError == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.delivery_contact_number_input;
      TextInputEditText deliveryContactNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContactNumberInput == null) {
        break missingId;
      }

      // The resource name mixes underscores and camel case. It must match the layout's id exactly,
      // because the field name deliveryContactNumberLabel does not reveal that spelling.
      id = ca.walmart.pharmacy.R.id.delivery_contactNumber_label;
      TextView deliveryContactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContactNumberLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.delivery_number_extension_input;
      TextInputEditText deliveryNumberExtensionInput = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNumberExtensionInput == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.delivery_number_extension_label;
      TextView deliveryNumberExtensionLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNumberExtensionLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.delivery_phone_number_note;
      TextView deliveryPhoneNumberNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneNumberNote == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_choose_address_radio_group;
      RadioGroup dlvChooseAddressRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dlvChooseAddressRadioGroup == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_delivery_address_card;
      CardView dlvDeliveryAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (dlvDeliveryAddressCard == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_info_button;
      TextView dlvInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (dlvInfoButton == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_info_icon;
      ImageView dlvInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dlvInfoIcon == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_info_text;
      TextView dlvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dlvInfoText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_custom_address_container;
      LinearLayout dlvOptionsCustomAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsCustomAddressContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_delivery_comment_container;
      LinearLayout dlvOptionsDeliveryCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsDeliveryCommentContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_delivery_comment_input;
      TextInputEditText dlvOptionsDeliveryCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsDeliveryCommentInput == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike most ids here, which use
      // underscores.
      id = ca.walmart.pharmacy.R.id.dlvOptionsDeliveryCommentInputLimit;
      TextView dlvOptionsDeliveryCommentInputLimit = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsDeliveryCommentInputLimit == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_info;
      TextView dlvOptionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsInfo == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_info_card;
      CardView dlvOptionsInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsInfoCard == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_info_container;
      LinearLayout dlvOptionsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsInfoContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_info_restrictions;
      TextView dlvOptionsInfoRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsInfoRestrictions == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_pickup_container;
      // The included layout is fetched as a plain View because its root type belongs to the nested
      // binding, not to this class.
      View dlvOptionsPickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsPickupContainer == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. If the included layout
      // lacks one of its own views, that failure leaves this method before
      // dlv_options_radio_delivery and later ids are checked.
      AddDeliveryDetailsBinding binding_dlvOptionsPickupContainer = AddDeliveryDetailsBinding.bind(dlvOptionsPickupContainer);

      id = ca.walmart.pharmacy.R.id.dlv_options_radio_delivery;
      RadioButton dlvOptionsRadioDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsRadioDelivery == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_radio_group;
      RadioGroup dlvOptionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsRadioGroup == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_radio_pickup;
      RadioButton dlvOptionsRadioPickup = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsRadioPickup == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_options_title;
      TextView dlvOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlvOptionsTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_signature_required_info;
      ImageView dlvSignatureRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (dlvSignatureRequiredInfo == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_signature_required_layout;
      CardView dlvSignatureRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlvSignatureRequiredLayout == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_signature_required_text;
      TextView dlvSignatureRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (dlvSignatureRequiredText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.dlv_signature_required_warning_icon;
      ImageView dlvSignatureRequiredWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (dlvSignatureRequiredWarningIcon == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.error_alert_cvv;
      CardView errorAlertCvv = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCvv == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // Here the id name and the field name differ, with textview in the id and Text in the field.
      id = ca.walmart.pharmacy.R.id.no_promise_ready_date_textview;
      TextView noPromiseReadyDateText = ViewBindings.findChildViewById(rootView, id);
      if (noPromiseReadyDateText == null) {
        break missingId;
      }

      // Another camel-case id. It is looked up the same way as the underscore ids.
      id = ca.walmart.pharmacy.R.id.noPromiseReadyDateTime;
      CardView noPromiseReadyDateTime = ViewBindings.findChildViewById(rootView, id);
      if (noPromiseReadyDateTime == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.order_summary_view;
      OrderSummaryView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.patients_label;
      TextView patientsLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientsLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.patients_spinner;
      AppCompatSpinner patientsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patientsSpinner == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.pharmacies_counter;
      TextView pharmaciesCounter = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesCounter == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.postal_code_input;
      TextInputEditText postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.postal_code_label;
      TextView postalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.postal_error;
      TextView postalError = ViewBindings.findChildViewById(rootView, id);
      if (postalError == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.progress_bar;
      // Like the pickup container, the included progress layout is first found as a plain View.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Binding the included progress layout here means problems inside it are reported before the
      // province, checkbox, separator and list lookups run.
      ProgressBarFirstBinding binding_progressBar = ProgressBarFirstBinding.bind(progressBar);

      id = ca.walmart.pharmacy.R.id.province_error;
      TextView provinceError = ViewBindings.findChildViewById(rootView, id);
      if (provinceError == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.province_label;
      TextView provinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (provinceLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.province_spinner;
      AppCompatSpinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.province_warning_label;
      TextView provinceWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (provinceWarningLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.save_custom_address_checkbox;
      CheckBox saveCustomAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveCustomAddressCheckbox == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.separator_line;
      // Any View subclass with this id is accepted, since the local variable asks only for View.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.users_rv;
      // The last required lookup. Reaching the constructor call means every lookup before it
      // returned a non-null view.
      RecyclerView usersRv = ViewBindings.findChildViewById(rootView, id);
      if (usersRv == null) {
        break missingId;
      }

      // rootView is declared as View, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all child lookups have passed. The two nested bindings are
      // passed in place of the raw included views.
      return new DeliveryFragmentBinding((ConstraintLayout) rootView, address1Error, address1Input,
          address1Label, address2Input, address2Label, chooseDeliveryAddressText, cityError,
          cityInput, cityLabel, content, continueButton, continueButtonContainer,
          deliveryContactNumberError, deliveryContactNumberInput, deliveryContactNumberLabel,
          deliveryNumberExtensionInput, deliveryNumberExtensionLabel, deliveryPhoneNumberNote,
          dlvChooseAddressRadioGroup, dlvDeliveryAddressCard, dlvInfoButton, dlvInfoIcon,
          dlvInfoText, dlvOptionsCustomAddressContainer, dlvOptionsDeliveryCommentContainer,
          dlvOptionsDeliveryCommentInput, dlvOptionsDeliveryCommentInputLimit, dlvOptionsInfo,
          dlvOptionsInfoCard, dlvOptionsInfoContainer, dlvOptionsInfoRestrictions,
          binding_dlvOptionsPickupContainer, dlvOptionsRadioDelivery, dlvOptionsRadioGroup,
          dlvOptionsRadioPickup, dlvOptionsTitle, dlvSignatureRequiredInfo,
          dlvSignatureRequiredLayout, dlvSignatureRequiredText, dlvSignatureRequiredWarningIcon,
          errorAlertCvv, loadingIndicatorView, noPromiseReadyDateText, noPromiseReadyDateTime,
          orderSummaryView, patientsLabel, patientsSpinner, pharmaciesCounter, postalCodeInput,
          postalCodeLabel, postalError, binding_progressBar, provinceError, provinceLabel,
          provinceSpinner, provinceWarningLabel, saveCustomAddressCheckbox, separatorLine,
          usersRv);
    }
    // Turns the failing numeric id into its full resource name, in the form package:id/entry. For
    // example, if city_input is absent, the message ends in :id/city_input. If the id has no
    // resource name, getResourceName throws Resources.NotFoundException instead, and that
    // exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null return promise. A layout that lacks a required view
    // fails at bind time with the first missing id named, rather than later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
