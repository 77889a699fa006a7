/*
 * Binds the fragment_select_family_member_type layout, rooted in a NestedScrollView, to a typed
 * holder. The holder covers a radio group, three radio buttons, two buttons and three text views.
 * Both inflate overloads end in bind, which looks up the nine child ids in field order. bind stops
 * at the first miss, throwing a NullPointerException with that id's resource name. The private
 * constructor is reached only once every view has been found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SelectFamilyMemberTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addFamilyMemberAsterix;

  @NonNull
  public final TextView addFamilyMemberBody;

  @NonNull
  public final Button codeAddProfileButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RadioGroup familyMemberTypeRadioGroup;

  @NonNull
  public final RadioButton radioButtonDependent;

  @NonNull
  public final RadioButton radioButtonNpr;

  @NonNull
  public final RadioButton radioButtonRequestProfileAccess;

  @NonNull
  public final TextView selectTypeHeader;

  /**
   * bind passes the nine views in exactly this order, so adding a view means changing the field,
   * this signature and the call in bind together.
   */
  private SelectFamilyMemberTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addFamilyMemberAsterix, @NonNull TextView addFamilyMemberBody,
      @NonNull Button codeAddProfileButton, @NonNull Button continueButton,
      @NonNull RadioGroup familyMemberTypeRadioGroup,
      @NonNull RadioButton radioButtonDependent, @NonNull RadioButton radioButtonNpr,
      @NonNull RadioButton radioButtonRequestProfileAccess,
      @NonNull TextView selectTypeHeader) {
    this.rootView = rootView;
    this.addFamilyMemberAsterix = addFamilyMemberAsterix;
    this.addFamilyMemberBody = addFamilyMemberBody;
    this.codeAddProfileButton = codeAddProfileButton;
    this.continueButton = continueButton;
    this.familyMemberTypeRadioGroup = familyMemberTypeRadioGroup;
    this.radioButtonDependent = radioButtonDependent;
    this.radioButtonNpr = radioButtonNpr;
    this.radioButtonRequestProfileAccess = radioButtonRequestProfileAccess;
    this.selectTypeHeader = selectTypeHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFamilyMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFamilyMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_select_family_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFamilyMemberTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Nine lookups run in field order, each setting id first; a miss jumps past the return to the
    // throw, with id naming that view.
    missingId: {
      id = R.id.add_family_member_asterix;
      TextView addFamilyMemberAsterix = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberAsterix == null) {
        break missingId;
      }

      id = R.id.add_family_member_body;
      TextView addFamilyMemberBody = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberBody == null) {
        break missingId;
      }

      id = R.id.code_add_profile_button;
      Button codeAddProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (codeAddProfileButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The group and the three radio buttons are bound separately; each button is found by its
      // own id anywhere under rootView.
      id = R.id.family_member_type_radio_group;
      RadioGroup familyMemberTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_button_dependent;
      RadioButton radioButtonDependent = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDependent == null) {
        break missingId;
      }

      id = R.id.radio_button_npr;
      RadioButton radioButtonNpr = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNpr == null) {
        break missingId;
      }

      id = R.id.radio_button_request_profile_access;
      RadioButton radioButtonRequestProfileAccess = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRequestProfileAccess == null) {
        break missingId;
      }

      id = R.id.select_type_header;
      TextView selectTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeHeader == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root cast assumes a NestedScrollView as
      // the layout's top element.
      return new SelectFamilyMemberTypeBinding((NestedScrollView) rootView, addFamilyMemberAsterix,
          addFamilyMemberBody, codeAddProfileButton, continueButton, familyMemberTypeRadioGroup,
          radioButtonDependent, radioButtonNpr, radioButtonRequestProfileAccess, selectTypeHeader);
    }
    // The message uses the resource name, so a missing select_type_header is reported with a name
    // ending in id/select_type_header rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
