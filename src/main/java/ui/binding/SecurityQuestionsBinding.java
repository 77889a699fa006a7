/*
 * Binds the fragment_security_questions layout, whose root is a NestedScrollView, to typed fields
 * for its buttons, error card, loading indicator, list and text views. One child,
 * container_pharmacy_info, is held as a nested PharmacySelectedItemBinding instead of a plain
 * view. inflate builds the tree and calls bind. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class SecurityQuestionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLinkAccount;

  @NonNull
  public final LinearLayout containerErrorMessage;

  /**
   * Holds the binding that PharmacySelectedItemBinding.bind built from the container_pharmacy_info
   * view, not the view itself.
   */
  @NonNull
  public final PharmacySelectedItemBinding containerPharmacyInfo;

  /**
   * The next four fields take ids that differ from their names: delete_textview,
   * information_invalid_error_alert_card_view, information_invalid_error_alert_text_view and
   * loading_indicator_view.
   */
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final CardView infoInvalidErrorAlertCard;

  @NonNull
  public final TextView infoInvalidErrorAlertText;

  /**
   * The indicator type comes from the com.wang.avi library. bind only finds it and sets neither
   * its visibility nor its animation.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView txtSubtitle;

  private SecurityQuestionsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnLinkAccount, @NonNull LinearLayout containerErrorMessage,
      @NonNull PharmacySelectedItemBinding containerPharmacyInfo, @NonNull TextView deleteText,
      @NonNull CardView infoInvalidErrorAlertCard, @NonNull TextView infoInvalidErrorAlertText,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull RecyclerView recyclerView,
      @NonNull View separatorLine, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLinkAccount = btnLinkAccount;
    this.containerErrorMessage = containerErrorMessage;
    this.containerPharmacyInfo = containerPharmacyInfo;
    this.deleteText = deleteText;
    this.infoInvalidErrorAlertCard = infoInvalidErrorAlertCard;
    this.infoInvalidErrorAlertText = infoInvalidErrorAlertText;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.separatorLine = separatorLine;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added by hand if asked. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_security_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityQuestionsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves the failed id for the message
    // below. For example, a missing recycler_view stops the lookups before separator_line and
    // txt_subtitle are searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_link_account;
      Button btnLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAccount == null) {
        break missingId;
      }

      id = R.id.container_error_message;
      LinearLayout containerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerErrorMessage == null) {
        break missingId;
      }

      id = R.id.container_pharmacy_info;
      // Looked up as a plain View, because the field stores a binding built from this view rather
      // than the view itself.
      View containerPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPharmacyInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It resolves
      // its own views before the remaining lookups here, and anything it throws leaves this method
      // at once.
      PharmacySelectedItemBinding binding_containerPharmacyInfo = PharmacySelectedItemBinding.bind(containerPharmacyInfo);

      id = R.id.delete_textview;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.information_invalid_error_alert_card_view;
      CardView infoInvalidErrorAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (infoInvalidErrorAlertCard == null) {
        break missingId;
      }

      id = R.id.information_invalid_error_alert_text_view;
      TextView infoInvalidErrorAlertText = ViewBindings.findChildViewById(rootView, id);
      if (infoInvalidErrorAlertText == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a NestedScrollView fails with
      // ClassCastException only after every lookup, including the nested bind, has succeeded.
      return new SecurityQuestionsBinding((NestedScrollView) rootView, btnCancel, btnLinkAccount,
          containerErrorMessage, binding_containerPharmacyInfo, deleteText, infoInvalidErrorAlertCard,
          infoInvalidErrorAlertText, loadingIndicator, recyclerView, separatorLine, txtSubtitle);
    }
    // Reached only through a break from the block above. The name is read from the root's
    // Resources for the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
