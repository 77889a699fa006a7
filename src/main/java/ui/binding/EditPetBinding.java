/*
 * Binds the edit pet screen layout, exposing its button, containers, loading indicator, page
 * indicator, text inputs, titles and view pager as typed public fields. The inflate overloads
 * create the ConstraintLayout tree and delegate to bind. bind resolves fifteen child ids in
 * sequence and constructs the instance only when all are present. The first absent id ends the
 * search and is reported by name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

public final class EditPetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under id btn_create_pet. Several fields here are named apart from their ids, so the
   * lookups in bind are the mapping between the two.
   */
  @NonNull
  public final Button createPetButton;

  @NonNull
  public final ConstraintLayout speciesContainer;

  @NonNull
  public final LinearLayout emojiContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Found under the camel-case id pageIndicatorView, unlike the snake-case ids around it.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final TextView petNameError;

  @NonNull
  public final TextInputEditText petNameInput;

  /**
   * Declared as EditText and found under txt_animal_type. An EditText subclass in the layout is
   * accepted, but a plain TextView is not.
   */
  @NonNull
  public final EditText animalTypeInput;

  @NonNull
  public final TextView dependentTitle;

  @NonNull
  public final TextView emojiText;

  @NonNull
  public final TextView optionalTitle;

  @NonNull
  public final TextView petNameTitle;

  @NonNull
  public final TextView speciesTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private EditPetBinding(@NonNull ConstraintLayout root, @NonNull Button createPetButton,
      @NonNull ConstraintLayout speciesContainer, @NonNull LinearLayout emojiContainer,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull PageIndicatorView pageIndicator,
      @NonNull TextView petNameError, @NonNull TextInputEditText petNameInput,
      @NonNull EditText animalTypeInput, @NonNull TextView dependentTitle,
      @NonNull TextView emojiText, @NonNull TextView optionalTitle, @NonNull TextView petNameTitle,
      @NonNull TextView speciesTitle, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.root = root;
    this.createPetButton = createPetButton;
    this.speciesContainer = speciesContainer;
    this.emojiContainer = emojiContainer;
    this.loadingIndicatorView = loadingIndicatorView;
    this.pageIndicator = pageIndicator;
    this.petNameError = petNameError;
    this.petNameInput = petNameInput;
    this.animalTypeInput = animalTypeInput;
    this.dependentTitle = dependentTitle;
    this.emojiText = emojiText;
    this.optionalTitle = optionalTitle;
    this.petNameTitle = petNameTitle;
    this.speciesTitle = speciesTitle;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than parent,
    // which the cast in bind depends on. The addView below attaches the root and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPetBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With both btn_create_pet and
      // view_pager missing, only btn_create_pet is reported.
      id = R.id.btn_create_pet;
      Button createPetButton = ViewBindings.findChildViewById(rootView, id);
      if (createPetButton == null) {
        break missingId;
      }

      id = R.id.container_species;
      ConstraintLayout speciesContainer = ViewBindings.findChildViewById(rootView, id);
      if (speciesContainer == null) {
        break missingId;
      }

      id = R.id.emoji_container;
      LinearLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pet_name_error;
      TextView petNameError = ViewBindings.findChildViewById(rootView, id);
      if (petNameError == null) {
        break missingId;
      }

      id = R.id.pet_name_input;
      // The generic lookup takes TextInputEditText from the assignment, so a plain EditText under
      // pet_name_input fails here with a ClassCastException, not with the missing-view message.
      TextInputEditText petNameInput = ViewBindings.findChildViewById(rootView, id);
      if (petNameInput == null) {
        break missingId;
      }

      id = R.id.txt_animal_type;
      EditText animalTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (animalTypeInput == null) {
        break missingId;
      }

      id = R.id.txt_dependent_title;
      TextView dependentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dependentTitle == null) {
        break missingId;
      }

      // txt_emoji is also looked up by the dependent details binding. Each id name has one R.id
      // value, so both bindings search for the same int.
      id = R.id.txt_emoji;
      TextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.txt_optional_title;
      TextView optionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalTitle == null) {
        break missingId;
      }

      id = R.id.txt_pet_name_title;
      TextView petNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (petNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_species_title;
      TextView speciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (speciesTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all fifteen lookups succeed. A root of
      // another type therefore throws a ClassCastException here instead of the missing-view error.
      return new EditPetBinding((ConstraintLayout) rootView, createPetButton, speciesContainer,
          emojiContainer, loadingIndicatorView, pageIndicator, petNameError, petNameInput,
          animalTypeInput, dependentTitle, emojiText, optionalTitle, petNameTitle, speciesTitle,
          title, viewPager);
    }
    // getResourceName builds the full package:type/entry name from the id saved before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
