/*
 * Connects the fragment_update_pharmacy_profile_addresses layout to typed view references. inflate
 * builds the view tree from that layout, bind walks the tree and looks up each required id, and
 * the private constructor stores the results in public final fields. Callers read those fields to
 * reach the primary, billing and delivery address inputs, their error labels and containers, and
 * shared elements such as the submit button, error card and loading indicator. Seven included
 * sub-layouts are wrapped in their own binding objects instead of being exposed as raw views.
 * Lookup stops at the first absent id and throws using that id's resource name, so a returned
 * instance never holds a null directly looked-up view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds one reference per required view. Every field is final and set once in the private
 * constructor, so an instance can only come from inflate or bind, which null-check each looked-up
 * view before construction.
 */
public final class UpdatePharmacyProfileAddressesBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to ConstraintLayout, and getRoot
   * returns this reference to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The unprefixed address1, address2 and city inputs pair with primaryProvinceContainer. The
   * billing and delivery groups repeat those inputs and add a phone, an extension and a
   * use-primary checkbox, each group under its own ids.
   */
  @NonNull
  public final TextInputEditText address1EditText;

  @NonNull
  public final TextView address1Error;

  @NonNull
  public final TextInputEditText address2EditText;

  @NonNull
  public final LinearLayout addressesContainer;

  @NonNull
  public final TextInputEditText billingAddress1EditText;

  @NonNull
  public final TextView billingAddress1Error;

  @NonNull
  public final TextInputEditText billingAddress2EditText;

  @NonNull
  public final TextInputEditText billingCityEditText;

  @NonNull
  public final TextView billingCityError;

  /**
   * Billing and delivery each expose three separate LinearLayout references: an outer container, a
   * details container and a use-primary container. A caller can therefore change each one's
   * visibility or children on its own.
   */
  @NonNull
  public final LinearLayout billingContainer;

  @NonNull
  public final LinearLayout billingDetailsContainer;

  @NonNull
  public final TextInputEditText billingPhoneEditText;

  @NonNull
  public final TextView billingPhoneError;

  @NonNull
  public final TextInputEditText billingPhoneExtEditText;

  @NonNull
  public final TextView billingPhoneExtTextView;

  @NonNull
  public final TextView billingPhoneTextView;

  /**
   * An included sub-layout, exposed as its own binding rather than as a View. The billing,
   * delivery and primary province fields share this type, but bind builds them from three
   * different ids, so each is a separate instance over a separate subtree.
   */
  @NonNull
  public final GeneralDemographicProvinceBinding billingProvinceContainer;

  /**
   * The checkbox and its surrounding container are only exposed here. This class attaches no
   * listener to them and links them to no other field.
   */
  @NonNull
  public final CheckBox billingUsePrimaryCheckbox;

  @NonNull
  public final LinearLayout billingUsePrimaryContainer;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextView cityError;

  /**
   * Wrapped in ViewOfflineBannerBinding like the other included layouts, so callers reach the
   * banner's inner views through this object.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextInputEditText deliveryAddress1EditText;

  @NonNull
  public final TextView deliveryAddress1Error;

  @NonNull
  public final TextInputEditText deliveryAddress2EditText;

  @NonNull
  public final TextInputEditText deliveryCityEditText;

  @NonNull
  public final TextView deliveryCityError;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final LinearLayout deliveryDetailsContainer;

  @NonNull
  public final TextInputEditText deliveryPhoneEditText;

  @NonNull
  public final TextView deliveryPhoneError;

  @NonNull
  public final TextInputEditText deliveryPhoneExtEditText;

  @NonNull
  public final TextView deliveryPhoneExtTextView;

  @NonNull
  public final TextView deliveryPhoneTextView;

  @NonNull
  public final GeneralDemographicProvinceBinding deliveryProvinceContainer;

  @NonNull
  public final CheckBox deliveryUsePrimaryCheckbox;

  @NonNull
  public final LinearLayout deliveryUsePrimaryContainer;

  /**
   * The error card and its text view are separate references, so a caller can set the message text
   * and the card's visibility independently.
   */
  @NonNull
  public final CardView errorAlertCardView;

  @NonNull
  public final TextView errorAlertTextView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * pendingTile, pharmacyView and profilesView are included layouts. Each holds the binding
   * returned by its own class's bind, called on the view found under the matching id.
   */
  @NonNull
  public final UpdatePendingTileBinding pendingTile;

  @NonNull
  public final ViewPharmacySelectedItemExpandedBinding pharmacyView;

  @NonNull
  public final GeneralDemographicProvinceBinding primaryProvinceContainer;

  @NonNull
  public final ProfileSelectedItemsBinding profilesView;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Called only from bind, after every lookup has succeeded. Parameters follow the field order
   * exactly. There are 13 TextInputEditText and 14 TextView parameters, so swapping two of the
   * same type would still compile but wire the wrong views to the fields.
   */
  private UpdatePharmacyProfileAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText address1EditText, @NonNull TextView address1Error,
      @NonNull TextInputEditText address2EditText, @NonNull LinearLayout addressesContainer,
      @NonNull TextInputEditText billingAddress1EditText, @NonNull TextView billingAddress1Error,
      @NonNull TextInputEditText billingAddress2EditText,
      @NonNull TextInputEditText billingCityEditText, @NonNull TextView billingCityError,
      @NonNull LinearLayout billingContainer, @NonNull LinearLayout billingDetailsContainer,
      @NonNull TextInputEditText billingPhoneEditText, @NonNull TextView billingPhoneError,
      @NonNull TextInputEditText billingPhoneExtEditText, @NonNull TextView billingPhoneExtTextView,
      @NonNull TextView billingPhoneTextView,
      @NonNull GeneralDemographicProvinceBinding billingProvinceContainer,
      @NonNull CheckBox billingUsePrimaryCheckbox, @NonNull LinearLayout billingUsePrimaryContainer,
      @NonNull TextInputEditText cityEditText, @NonNull TextView cityError,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull LinearLayout content,
      @NonNull LinearLayout contentContainer,
      @NonNull TextInputEditText deliveryAddress1EditText,
      @NonNull TextView deliveryAddress1Error,
      @NonNull TextInputEditText deliveryAddress2EditText,
      @NonNull TextInputEditText deliveryCityEditText, @NonNull TextView deliveryCityError,
      @NonNull LinearLayout deliveryContainer, @NonNull LinearLayout deliveryDetailsContainer,
      @NonNull TextInputEditText deliveryPhoneEditText, @NonNull TextView deliveryPhoneError,
      @NonNull TextInputEditText deliveryPhoneExtEditText,
      @NonNull TextView deliveryPhoneExtTextView, @NonNull TextView deliveryPhoneTextView,
      @NonNull GeneralDemographicProvinceBinding deliveryProvinceContainer,
      @NonNull CheckBox deliveryUsePrimaryCheckbox,
      @NonNull LinearLayout deliveryUsePrimaryContainer, @NonNull CardView errorAlertCardView,
      @NonNull TextView errorAlertTextView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull UpdatePendingTileBinding pendingTile,
      @NonNull ViewPharmacySelectedItemExpandedBinding pharmacyView,
      @NonNull GeneralDemographicProvinceBinding primaryProvinceContainer,
      @NonNull ProfileSelectedItemsBinding profilesView, @NonNull NestedScrollView scrollContent,
      @NonNull Button submitButton, @NonNull TextView subtitleTextView) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which has already
    // rejected any absent view.
    this.rootView = rootView;
    this.address1EditText = address1EditText;
    this.address1Error = address1Error;
    this.address2EditText = address2EditText;
    this.addressesContainer = addressesContainer;
    this.billingAddress1EditText = billingAddress1EditText;
    this.billingAddress1Error = billingAddress1Error;
    this.billingAddress2EditText = billingAddress2EditText;
    this.billingCityEditText = billingCityEditText;
    this.billingCityError = billingCityError;
    this.billingContainer = billingContainer;
    this.billingDetailsContainer = billingDetailsContainer;
    this.billingPhoneEditText = billingPhoneEditText;
    this.billingPhoneError = billingPhoneError;
    this.billingPhoneExtEditText = billingPhoneExtEditText;
    this.billingPhoneExtTextView = billingPhoneExtTextView;
    this.billingPhoneTextView = billingPhoneTextView;
    this.billingProvinceContainer = billingProvinceContainer;
    this.billingUsePrimaryCheckbox = billingUsePrimaryCheckbox;
    this.billingUsePrimaryContainer = billingUsePrimaryContainer;
    this.cityEditText = cityEditText;
    this.cityError = cityError;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.contentContainer = contentContainer;
    this.deliveryAddress1EditText = deliveryAddress1EditText;
    this.deliveryAddress1Error = deliveryAddress1Error;
    this.deliveryAddress2EditText = deliveryAddress2EditText;
    this.deliveryCityEditText = deliveryCityEditText;
    this.deliveryCityError = deliveryCityError;
    this.deliveryContainer = deliveryContainer;
    this.deliveryDetailsContainer = deliveryDetailsContainer;
    this.deliveryPhoneEditText = deliveryPhoneEditText;
    this.deliveryPhoneError = deliveryPhoneError;
    this.deliveryPhoneExtEditText = deliveryPhoneExtEditText;
    this.deliveryPhoneExtTextView = deliveryPhoneExtTextView;
    this.deliveryPhoneTextView = deliveryPhoneTextView;
    this.deliveryProvinceContainer = deliveryProvinceContainer;
    this.deliveryUsePrimaryCheckbox = deliveryUsePrimaryCheckbox;
    this.deliveryUsePrimaryContainer = deliveryUsePrimaryContainer;
    this.errorAlertCardView = errorAlertCardView;
    this.errorAlertTextView = errorAlertTextView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.pendingTile = pendingTile;
    this.pharmacyView = pharmacyView;
    this.primaryProvinceContainer = primaryProvinceContainer;
    this.profilesView = profilesView;
    this.scrollContent = scrollContent;
    this.submitButton = submitButton;
    this.subtitleTextView = subtitleTextView;
  }

  /**
   * Implements ViewBinding with a narrowed return type, so callers get the ConstraintLayout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The XML root's layout_ attributes then have no container to build
   * LayoutParams from, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static UpdatePharmacyProfileAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the addView branch below never runs on the null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePharmacyProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. The inflater therefore returns the layout's own root
    // rather than the parent, while a non-null parent still supplies LayoutParams for that root.
    // Attaching by hand afterwards keeps root pointing at the view that bind expects to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_update_pharmacy_profile_addresses, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. The lookups search only under root, so adding root to the
    // parent does not change what they find.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only trees built by inflate. rootView
   * must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static UpdatePharmacyProfileAddressesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each null check breaks out of it,
    // which skips construction. Success returns from inside the block, so the code after it runs
    // only when a view is missing.
    missingId: {
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView has the id. Its generic return type is inferred from the local variable, so a
      // view of another class at that id fails here with ClassCastException.
      id = R.id.address1_edit_text;
      TextInputEditText address1EditText = ViewBindings.findChildViewById(rootView, id);
      if (address1EditText == null) {
        break missingId;
      }

      id = R.id.address1_error;
      TextView address1Error = ViewBindings.findChildViewById(rootView, id);
      if (address1Error == null) {
        break missingId;
      }

      id = R.id.address2_edit_text;
      TextInputEditText address2EditText = ViewBindings.findChildViewById(rootView, id);
      if (address2EditText == null) {
        break missingId;
      }

      id = R.id.addresses_container;
      LinearLayout addressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressesContainer == null) {
        break missingId;
      }

      id = R.id.billing_address1_edit_text;
      TextInputEditText billingAddress1EditText = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1EditText == null) {
        break missingId;
      }

      id = R.id.billing_address1_error;
      TextView billingAddress1Error = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1Error == null) {
        break missingId;
      }

      id = R.id.billing_address2_edit_text;
      TextInputEditText billingAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2EditText == null) {
        break missingId;
      }

      id = R.id.billing_city_edit_text;
      TextInputEditText billingCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingCityEditText == null) {
        break missingId;
      }

      id = R.id.billing_city_error;
      TextView billingCityError = ViewBindings.findChildViewById(rootView, id);
      if (billingCityError == null) {
        break missingId;
      }

      id = R.id.billing_container;
      LinearLayout billingContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingContainer == null) {
        break missingId;
      }

      id = R.id.billing_details_container;
      LinearLayout billingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsContainer == null) {
        break missingId;
      }

      id = R.id.billing_phone_edit_text;
      TextInputEditText billingPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneEditText == null) {
        break missingId;
      }

      id = R.id.billing_phone_error;
      TextView billingPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneError == null) {
        break missingId;
      }

      id = R.id.billing_phone_ext_edit_text;
      TextInputEditText billingPhoneExtEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneExtEditText == null) {
        break missingId;
      }

      id = R.id.billing_phone_ext_text_view;
      TextView billingPhoneExtTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneExtTextView == null) {
        break missingId;
      }

      id = R.id.billing_phone_text_view;
      TextView billingPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneTextView == null) {
        break missingId;
      }

      id = R.id.billing_province_container;
      // For included layouts the lookup first keeps a plain View. The null check runs before the
      // wrapper's bind, so that bind never receives null from this path.
      View billingProvinceContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingProvinceContainer == null) {
        break missingId;
      }
      // The wrapper is built immediately, in the middle of the sequence. Anything thrown while
      // building it happens before later ids such as billing_use_primary_checkbox are looked up.
      GeneralDemographicProvinceBinding binding_billingProvinceContainer = GeneralDemographicProvinceBinding.bind(billingProvinceContainer);

      id = R.id.billing_use_primary_checkbox;
      CheckBox billingUsePrimaryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (billingUsePrimaryCheckbox == null) {
        break missingId;
      }

      id = R.id.billing_use_primary_container;
      LinearLayout billingUsePrimaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingUsePrimaryContainer == null) {
        break missingId;
      }

      id = R.id.city_edit_text;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_error;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // The offline banner follows the same pattern: find it as a plain View, null-check it, then
      // wrap it right away.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      // This id constant comes from io.noties.markwon.R rather than the app's own R class. The
      // lookup uses whatever int that constant holds, so it matches the descendant carrying that
      // value.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.delivery_address1_edit_text;
      TextInputEditText deliveryAddress1EditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress1EditText == null) {
        break missingId;
      }

      id = R.id.delivery_address1_error;
      TextView deliveryAddress1Error = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress1Error == null) {
        break missingId;
      }

      id = R.id.delivery_address2_edit_text;
      TextInputEditText deliveryAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress2EditText == null) {
        break missingId;
      }

      id = R.id.delivery_city_edit_text;
      TextInputEditText deliveryCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCityEditText == null) {
        break missingId;
      }

      id = R.id.delivery_city_error;
      TextView deliveryCityError = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCityError == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.delivery_details_container;
      LinearLayout deliveryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsContainer == null) {
        break missingId;
      }

      id = R.id.delivery_phone_edit_text;
      TextInputEditText deliveryPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneEditText == null) {
        break missingId;
      }

      id = R.id.delivery_phone_error;
      TextView deliveryPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneError == null) {
        break missingId;
      }

      id = R.id.delivery_phone_ext_edit_text;
      TextInputEditText deliveryPhoneExtEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneExtEditText == null) {
        break missingId;
      }

      id = R.id.delivery_phone_ext_text_view;
      TextView deliveryPhoneExtTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneExtTextView == null) {
        break missingId;
      }

      id = R.id.delivery_phone_text_view;
      TextView deliveryPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneTextView == null) {
        break missingId;
      }

      id = R.id.delivery_province_container;
      View deliveryProvinceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryProvinceContainer == null) {
        break missingId;
      }
      GeneralDemographicProvinceBinding binding_deliveryProvinceContainer = GeneralDemographicProvinceBinding.bind(deliveryProvinceContainer);

      id = R.id.delivery_use_primary_checkbox;
      CheckBox deliveryUsePrimaryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryUsePrimaryCheckbox == null) {
        break missingId;
      }

      id = R.id.delivery_use_primary_container;
      LinearLayout deliveryUsePrimaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryUsePrimaryContainer == null) {
        break missingId;
      }

      id = R.id.error_alert_card_view;
      CardView errorAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardView == null) {
        break missingId;
      }

      id = R.id.error_alert_text_view;
      TextView errorAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.pending_tile;
      View pendingTile = ViewBindings.findChildViewById(rootView, id);
      if (pendingTile == null) {
        break missingId;
      }
      // The pending tile is wrapped as soon as it is found, before pharmacy_view is looked up,
      // keeping the same find-check-wrap order as the other included layouts.
      UpdatePendingTileBinding binding_pendingTile = UpdatePendingTileBinding.bind(pendingTile);

      id = R.id.pharmacy_view;
      View pharmacyView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyView == null) {
        break missingId;
      }
      ViewPharmacySelectedItemExpandedBinding binding_pharmacyView = ViewPharmacySelectedItemExpandedBinding.bind(pharmacyView);

      // Looked up after the pending tile and pharmacy view, even though its field belongs to the
      // primary address group. The sequence follows the alphabetical field names, not screen
      // position, and the error message names the first absent id in that order.
      id = R.id.primary_province_container;
      View primaryProvinceContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryProvinceContainer == null) {
        break missingId;
      }
      GeneralDemographicProvinceBinding binding_primaryProvinceContainer = GeneralDemographicProvinceBinding.bind(primaryProvinceContainer);

      id = R.id.profiles_view;
      View profilesView = ViewBindings.findChildViewById(rootView, id);
      if (profilesView == null) {
        break missingId;
      }
      ProfileSelectedItemsBinding binding_profilesView = ProfileSelectedItemsBinding.bind(profilesView);

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView is unchecked until this
      // point, so a wrong root type surfaces only after all children were found.
      return new UpdatePharmacyProfileAddressesBinding((ConstraintLayout) rootView, address1EditText,
          address1Error, address2EditText, addressesContainer, billingAddress1EditText,
          billingAddress1Error, billingAddress2EditText, billingCityEditText, billingCityError,
          billingContainer, billingDetailsContainer, billingPhoneEditText, billingPhoneError,
          billingPhoneExtEditText, billingPhoneExtTextView, billingPhoneTextView,
          binding_billingProvinceContainer, billingUsePrimaryCheckbox, billingUsePrimaryContainer,
          cityEditText, cityError, binding_containerOfflineBanner, content, contentContainer,
          deliveryAddress1EditText, deliveryAddress1Error, deliveryAddress2EditText,
          deliveryCityEditText, deliveryCityError, deliveryContainer, deliveryDetailsContainer,
          deliveryPhoneEditText, deliveryPhoneError, deliveryPhoneExtEditText,
          deliveryPhoneExtTextView, deliveryPhoneTextView, binding_deliveryProvinceContainer,
          deliveryUsePrimaryCheckbox, deliveryUsePrimaryContainer, errorAlertCardView,
          errorAlertTextView, loadingIndicatorView, binding_pendingTile, binding_pharmacyView,
          binding_primaryProvinceContainer, binding_profilesView, scrollContent, submitButton,
          subtitleTextView);
    }
    // id still holds the last value assigned, which is the failed lookup, because each break
    // follows its own assignment. Example: if address1_edit_text and address1_error resolve but
    // address2_edit_text does not, id equals R.id.address2_edit_text, and getResourceName returns
    // that id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. The message carries the resource name rather than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
