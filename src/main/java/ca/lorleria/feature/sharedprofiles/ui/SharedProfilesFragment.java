/*
 * Shows the user's own profile and a sortable list of other profiles, with buttons to add a
 * profile or a pet and a toolbar mode for drag-reordering. The presenter is attached in onStart
 * and detached in onStop, and it pushes state back through the view methods. showProfiles sorts
 * the list and hands it to ProfilesAdapter. Reorder mode is kept in reorderMode and mirrored into
 * the adapter, the menu (through invalidateOptionsMenu and onPrepareOptionsMenu) and the host
 * activity's navigation icon. Saving passes the adapter's live, reordered list to the presenter.
 * The host activity must implement FragmentHost, which onAttach enforces.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity;
import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileActivity;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import com.google.android.material.snackbar.Snackbar;

import ui.binding.SharedProfilesBinding;
import app.result.SharedProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for managing shared profiles and related actions.
 */
public class SharedProfilesFragment extends BaseFragment
        implements
        SharedProfilesContract.SharedProfilesView,
        ProfilesAdapter.OnProfileClickListener {

    /**
     * Set in onAttach; onPrepareOptionsMenu uses it to swap the navigation icon.
     */
    private FragmentHost host;

    public interface FragmentHost {
        void setCloseNavigation(boolean isEnabled);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws at once when the hosting context cannot receive navigation icon changes.
        if (!(context instanceof FragmentHost)) {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName()
                    + ".Callback");
        }

        host = (FragmentHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Inject
    SharedProfilesContract.Presenter presenter;

    @Inject
    FlavorUtil flavorUtil;

    /**
     * Injectable constructor, so the graph can hand the activity an instance with its fields
     * already filled.
     */
    @Inject
    public SharedProfilesFragment() {}

    private ProfilesAdapter adapter;
    private SharedProfilesBinding binding;
    /**
     * Makes the deleted-profile snackbar show at most once per fragment instance.
     */
    private boolean snackbarShown = false;

    /**
     * True from tapping reorder until either save or the toolbar home icon ends the mode.
     */
    private boolean reorderMode = false;

    /**
     * Drag-only callback. Long-press drag is off, so a drag starts only from the adapter's touch
     * handler while reorder mode is on.
     */
    ItemTouchHelper.Callback reorderCallback = new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Swaps the two positions in the adapter's live list each time the dragged row passes
            // a neighbour. For example, dragging row 0 down two places swaps 0 with 1, then 1 with
            // 2. Returning true accepts the move.
            Collections.swap(adapter.getItems(), viewHolder.getAdapterPosition(), target.getAdapterPosition());
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Drag is allowed in all four directions. No swipe flags are given, so rows cannot be
            // swiped away.
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }
    };

    /**
     * The pet button also needs the shared profiles feature flag; the profile button depends on
     * visible alone.
     */
    private void setActionButtonsVisible(boolean visible) {
        boolean showAddPet = visible && ApiEndpoints.getFeatureFlags().isSharedProfilesEnabled();
        boolean showAddProfile = visible;

        binding.addNewPet.setVisibility(showAddPet ? View.VISIBLE : View.GONE);
        binding.addNewProfile.setVisibility(showAddProfile ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = SharedProfilesBinding.inflate(inflater, container, false);

        // The buttons start visible because the fragment starts outside reorder mode.
        setActionButtonsVisible(true);
        binding.recyclerViewDependents.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewDependents.setHasFixedSize(true);
        binding.recyclerViewDependents.setNestedScrollingEnabled(false);

        // The helper is created before the adapter so rows can call startDrag on it. It is
        // attached once the adapter is set.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(reorderCallback);
        adapter = new ProfilesAdapter(this, itemTouchHelper);

        binding.recyclerViewDependents.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewDependents);
        // Pull-to-refresh asks the presenter to reload; setLoading later stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        setupClickListeners();
        configureAccessibility();

        if (flavorUtil.isThvpFlavor()) {
            binding.myProfileTxtLinksCount.setVisibility(View.GONE);
        } else {
            binding.myProfileTxtLinksCount.setVisibility(View.VISIBLE);
        }

        // Inserts the app name string into the manage title format.
        binding.manageTitle.setText(getString(R.string.shared_profiles_manage_title, getResources().getString(com.wang.avi.R.string.app_name)));

        return binding.getRoot();
    }

    /**
     * Whether the reorder and save items may show at all. It stays false until showProfiles sees
     * at least one other profile, and it is always false when isThvpFlavor is true.
     */
    private boolean menuVisible = false;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_item_reorder, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Ignores selections once the fragment is detached, when requireActivity would throw.
        if (!isAdded()) {
            return false;
        }
        // Entering reorder mode shows drag handles, rebuilds the menu so save appears, and hides
        // the add buttons.
        if (item.getItemId() == R.id.item_reorder) {
            adapter.setReorderEnabled(true);
            reorderMode = true;
            requireActivity().invalidateOptionsMenu();
            setActionButtonsVisible(false);
        } else if (item.getItemId() == R.id.item_save) {
            adapter.setReorderEnabled(false);
            reorderMode = false;
            requireActivity().invalidateOptionsMenu();
            setActionButtonsVisible(true);
            presenter.saveOrder(adapter.getItems());
        } else if (item.getItemId() == android.R.id.home) {
            // In reorder mode the home icon leaves the mode without calling saveOrder; outside it,
            // the icon acts as back.
            if(reorderMode) { //toolbar top icon
                adapter.setReorderEnabled(false);
                reorderMode = false;
                requireActivity().invalidateOptionsMenu();
                setActionButtonsVisible(true);
            } else {
                requireActivity().onBackPressed();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem itemSave = menu.findItem(R.id.item_save);
        MenuItem itemReorder = menu.findItem(R.id.item_reorder);
        // The host's navigation icon follows reorderMode only while the menu items are allowed.
        if (menuVisible) {
            host.setCloseNavigation(reorderMode);
            if (reorderMode) {
                itemSave.setVisible(true);
                itemReorder.setVisible(false);

            } else {
                itemSave.setVisible(false);
                itemReorder.setVisible(true);
            }
        } else {
            // With no other profiles, or when isThvpFlavor is true, neither item shows.
            itemReorder.setVisible(false);
            itemSave.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairing takeView here with dropView in onStop means the presenter reaches this view only
        // while it is started.
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        presenter.dropView(this);
        super.onStop();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showAddFamilyMember() {
        SelectFamilyMemberTypeActivity.start(requireContext());
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Always stops the pull-to-refresh spinner. The ViewAnimator moves one child forward for
        // loading and back when done, so calls must alternate true and false to land on the right
        // child.
        binding.swipeRefresh.setRefreshing(false);
        if (isLoading) {
            binding.viewAnimator.showNext();
        } else {
            binding.viewAnimator.showPrevious();
        }
    }

    @Override
    public void showProfiles(SharedProfilesState state) {
        // Drops state that arrives after detach, since getResources and requireActivity need an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        ProfileHeader selfDependent = state.getProfile();
        // Copies the state's list so the sort below does not reorder the state's own list.
        List<ProfileItem> profileList = new ArrayList<>(state.getProfiles());

        // When the state has no own profile, nothing is updated, including the list of other
        // profiles.
        if (selfDependent != null) {
            SharedProfile me = selfDependent.getSharedProfile();
            String fullName = TextFormatUtils.joinNameWithFallback(me.getFirstName(), me.getLastName(), me.getNickname());

            binding.myProfileTxtNickname.setText(fullName);
            binding.myProfileBtn.setContentDescription(fullName);

            // When isThvpFlavor is true, the add-family-member text shows and the link count is
            // skipped. Otherwise the count follows the same zero-or-plural rule as the adapter
            // rows.
            if (flavorUtil.isThvpFlavor()) {
                binding.otherProfiles.setLabelFor(R.id.btn_profile);
                binding.addFamilyMemberBody.setVisibility(View.VISIBLE);
            } else {
                String links = selfDependent.getLinkedPharmacyCount() > 0
                        ? getResources().getQuantityString(
                        R.plurals.linked_pharmacies_count_plural,
                        selfDependent.getLinkedPharmacyCount(),
                        selfDependent.getLinkedPharmacyCount())
                        : getString(R.string.profile_details_no_linked_pharmacies);

                binding.myProfileTxtLinksCount.setText(links);
                binding.addFamilyMemberBody.setVisibility(View.GONE);
            }

            // An empty list hides the section, clears the adapter and hides the menu items.
            if (profileList.size() == 0) {
                binding.otherProfiles.setVisibility(View.GONE);
                adapter.setItems(Collections.emptyList());
                menuVisible = false;
                requireActivity().invalidateOptionsMenu();
            } else {
                binding.otherProfiles.setVisibility(View.VISIBLE);
                // The reorder menu is offered only when isThvpFlavor is false.
                menuVisible = !flavorUtil.isThvpFlavor();
                requireActivity().invalidateOptionsMenu();

                // Sorts by sortOrder ascending and breaks ties by display name, ignoring case. For
                // example, sort orders 2, 1, 1 with names "bo" and "Al" on the two 1s come out as
                // Al, bo, then the 2.
                Collections.sort(profileList, (o1, o2) -> {
                    int orderCompare = Integer.compare(o1.getDependent().getSortOrder(), o2.getDependent().getSortOrder());
                    if (orderCompare == 0) {
                        String name1 = TextFormatUtils.getProfileDisplayName(o1.getDependent());
                        String name2 = TextFormatUtils.getProfileDisplayName(o2.getDependent());
                        return name1.compareToIgnoreCase(name2);
                    }
                    return orderCompare;
                });

                adapter.setItems(profileList);
            }
        }
    }

    private void configureAccessibility() {
        // Marks the section titles as headings for accessibility services.
        AccessibilityUtils.setHeading(binding.yourProfileLabel);
        AccessibilityUtils.setHeading(binding.otherProfiles);
        AccessibilityUtils.setHeading(binding.manageTitle);
        AccessibilityUtils.setHeading(binding.manageBody);
    }

    private void setupClickListeners() {
        binding.myProfileBtn.setOnClickListener(v -> onProfileDetailsClick(v));
        binding.addNewProfile.setOnClickListener(this::onAddProfileClick);
        binding.addNewPet.setOnClickListener(this::onAddPetClick);
    }

    private void onAddProfileClick(@NonNull View view) {
        if (!isAdded()) {
            return;
        }

        // Stops here when showOfflineBanner returns true, so the presenter is not told about the
        // tap.
        if (ToastHelper.showOfflineBanner(requireContext())) {
            return;
        }
        presenter.onAddProfileClicked();
    }

    private void onAddPetClick(@NonNull View view) {
        if (!isAdded()) {
            return;
        }

        // Same offline check as the add-profile button.
        if (ToastHelper.showOfflineBanner(requireContext())) {
            return;
        }
        presenter.onAddPetClicked();
    }

    @Override
    public void showAddProfileScreen() {
        if (!isAdded()) {
            return;
        }
        // One add screen serves both people and pets, chosen by DependentType.
        AddProfileActivity.start(requireContext(), DependentType.HUMAN);
    }

    @Override
    public void showAddPetScreen() {
        if (!isAdded()) {
            return;
        }
        AddProfileActivity.start(requireContext(), DependentType.ANIMAL);
    }

    @Override
    public void showChooseProfileScreen() {
        if (!isAdded()) {
            return;
        }
        ChooseProfileActivity.start(requireContext());
    }

    @Override
    public void showProfileDeletedMessage() {
        // The flag is set before the view check, so a call made while there is no view still uses
        // up the single showing.
        if (!snackbarShown) {
            snackbarShown = true;
            if (getView() != null) {
                Snackbar.make(getView(), R.string.shared_profiles_snackbar_profile_deleted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.common_dismiss, v -> onSnackbarDismiss(v)).show();
            }

        }
    }

    /**
     * The dismiss action needs no work, because Snackbar hides itself when its action is tapped.
     */
    private static void onSnackbarDismiss(View view) { }

    @Override
    public void showProfileDetails(@NonNull String profileUUID) {
        ProfileDetailsActivity.start(getContext(), profileUUID);
    }

    private void onRefresh() {
        presenter.onRefresh();
    }

    private void onProfileDetailsClick(@NonNull View view) {
        ProfileDetailsActivity.start(getContext(), "");
    }

    @Override
    public void onProfileClick(@NonNull Dependent dependent) {
        presenter.onProfileClicked(dependent);
    }
}
