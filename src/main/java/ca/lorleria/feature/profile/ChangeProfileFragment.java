/*
 * Shows the user's profile and dependents and returns the tapped one to the hosting activity.
 * onCreateView reads the dependent id and two filter flags from the arguments and builds
 * ChangeProfileAdapter. onViewCreated attaches the view to the presenter and asks it to load with
 * those flags, and the presenter answers through showProgress and showDependents. A tap reaches
 * onProfileSelected, which sets RESULT_OK with the profile and finishes the activity.
 * onDestroyView detaches the presenter again, so takeView and dropView pair up for each view.
 */
package ca.lorleria.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.walmart.pharmacy.R;

import ui.binding.RxSubmitChangeProfileBinding;
import app.result.SharedProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeProfileFragment extends BaseFragment
        implements ChangeProfileContract.View, ChangeProfileAdapter.ProfileSelectionListener {

  /** Dependencies (Callback and Presenter) Section. */
  interface Callback {}

  private Callback callback;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement Callback; attaching to any other context fails at once with a
    // RuntimeException naming the host.
    if (!(context instanceof Callback)) {
      throw new RuntimeException(
          context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
    }
    callback = (Callback) context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so the fragment keeps no reference to a detached activity.
    callback = null;
  }

  /** Member Variable Section. */
  @Inject ChangeProfileContract.Presenter presenter;

  private RxSubmitChangeProfileBinding binding;
  private ChangeProfileAdapter adapter;
  private boolean filterActiveLinks;
  private boolean filterHumanInactive;

  private String dependentId;

  @Inject
  public ChangeProfileFragment() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = RxSubmitChangeProfileBinding.inflate(inflater, container, false);

    Bundle b = getArguments();
    // With no arguments the id is an empty string; with arguments that lack the key, getString
    // gives null.
    dependentId = b != null ? b.getString("extra_dependent_id") : "";

    filterActiveLinks = b != null && b.getBoolean("extra_filter_profiles_with_active_links", false);
    filterHumanInactive = b != null && b.getBoolean("filter_profiles_with_human_dependent_inactive_links", false);

    // The human-inactive filter also changes the subtitle and, through the adapter's third
    // argument, makes rows show full names.
    if (filterHumanInactive) {
      binding.subtitleTextView.setText(R.string.select_dependent_subtitle);
    }

    binding.recyclerViewDependents.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerViewDependents.setHasFixedSize(true);
    binding.recyclerViewDependents.setNestedScrollingEnabled(false);
    adapter = new ChangeProfileAdapter(this, dependentId, filterHumanInactive);
    // -1 matches no row index, so at first only the row whose id equals dependentId is checked.
    adapter.setSelectedPosition(-1);

    binding.recyclerViewDependents.setAdapter(adapter);

    return binding.getRoot();
  }

  @Override
  public void showProgress() {
    binding.animator.showProgress();
  }

  @Override
  public void showDependents(List<SharedProfile> dependents) {
    // The adapter appends this copy to its rows, so profiles from an earlier call stay listed.
    List<SharedProfile> sharedProfileMutable = new ArrayList<>(dependents);
    adapter.addItems (sharedProfileMutable);
    binding.animator.showContent();
  }

  @Override
  public void showEmptyState() {}

  @Override
  public void onDestroyView() {
    // The adapter is detached through binding, so binding is cleared only after this step and
    // after the presenter drops the view.
    binding.recyclerViewDependents.setAdapter(null);
    presenter.dropView(this);
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The view is attached before loading starts, pairing with dropView in onDestroyView.
    presenter.takeView(this);
    presenter.loadDependents(filterActiveLinks, filterHumanInactive);
  }

  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onProfileSelected(SharedProfile dependent) {
    // Returns if the fragment is no longer attached, since requireActivity would then throw
    // IllegalStateException.
    if (!isAdded()) {
      return;
    }

    Intent returnIntent = new Intent();
    returnIntent.putExtra("extra_profile", dependent);

    // The result goes to whoever started ChangeProfileActivity with startActivityForResult, with
    // the profile under "extra_profile".
    requireActivity().setResult(Activity.RESULT_OK, returnIntent);
    requireActivity().finish();
  }
}
