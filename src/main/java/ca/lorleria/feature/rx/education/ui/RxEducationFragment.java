package ca.lorleria.feature.rx.education.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.rx.image.RxImageActivity;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxEducation;
import ca.lorleria.network.api.data.RxSectionItem;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.Glide;

import ui.binding.FragmentDrugInfoBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class RxEducationFragment extends BaseFragment implements RxEducationContract.RxEducationView {

    /**
     * Attached in onStart and detached in onStop, so view callbacks are expected only while the
     * fragment is started.
     */
    @Inject RxEducationContract.RxEducationPresenter presenter;

    private Listener listener;
    private FragmentDrugInfoBinding binding;
    @Nullable private RxEducationSectionFragment infoFragment;

    /**
     * Holds the latest data from showRxDetails; while it is null, image taps do nothing.
     */
    @Nullable private RxEducationWrapper rxData;

    private void bindEducation(RxEducation rxEducation) {
        // The tallman name is shown in brackets, so "metFORMIN" becomes "[metFORMIN]"; a blank
        // value hides the line instead.
        if (StringUtils.isBlank(rxEducation.getTallman())) {
            binding.drugPhoneticName.setVisibility(View.GONE);
        } else {
            binding.drugPhoneticName.setText("[" + rxEducation.getTallman() + "]");
        }

        if (!StringUtils.isBlank(rxEducation.getCopyrightText())) {
            String[] copyright = rxEducation.getCopyrightText().split("(Copyright\\(c\\))");

            binding.drugCopyrightDate.setText(copyright[0].trim());

            if (copyright.length > 1) {
                // Update the copyright to use the copyright symbol
                binding.drugCopyright.setVisibility(View.VISIBLE);
                binding.drugCopyright.setText("\u00A9 " + copyright[1].trim().replaceFirst(" ", " 2131886713 "));
            }
        } else {
            binding.drugCopyright.setVisibility(View.GONE);
            binding.drugCopyrightDate.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field, and the image is taken from this.rxData, so showRxDetails
     * must store the wrapper before calling this.
     */
    private void bindRx(Rx rxData) {
        String drugLine = RxFormatter
                .formatDrugLine(getResources(),
                        rxData.getDrugLine1(),
                        rxData.getFormAbbreviation(),
                        rxData.getDispQty());
        binding.drugName.setText(drugLine);
        binding.drugGenericName.setText(rxData.getDrugLine2());

        if (this.rxData != null) {
            // A missing or zero-length byte array shows the generic drawable directly; otherwise
            // Glide decodes the bytes and falls back to the same drawable while loading or on
            // error.
            if (this.rxData.getDrugImage() == null || this.rxData.getDrugImage().length == 0) {
                binding.drugIcon.setImageResource(R.drawable.ic_drug_image_generic);
            } else {
                Glide.with(this)
                        .load(this.rxData.getDrugImage())
                        .placeholder(R.drawable.ic_drug_image_generic)
                        .error(R.drawable.ic_drug_image_generic)
                        .into(binding.drugIcon);
            }
        }

        String description = rxData.getCustomDrugName();
        if (StringUtils.isBlank(description)) {
            binding.drugDescription.setVisibility(View.GONE);
        } else {
            binding.drugDescription.setText(description);
        }
    }

    /**
     * Maps the server style type to a section key; any other style returns null, and showSections
     * skips those items.
     */
    private String sectionKeyOf(RxSectionItem item) {
        String key = null;
        switch (item.getStyleType()) {
            case "BulletPointItem":
                key = RxEducationSectionFragment.BULLET_KEY;
                break;
            case "Regular":
                key = RxEducationSectionFragment.REGULAR_KEY;
                break;
            case "Header":
                key = RxEducationSectionFragment.HEADING_KEY;
                break;
        }
        return key;
    }

    private void showSections(List<RxSectionItem> sections) {
        if (!isAdded()) { return; }

        // Blank items are dropped first, so they never open a section or use a counter number.
        Predicate<RxSectionItem> predicate = RxEducationFragment::hasText;

        List<RxSectionItem> updatedSections = sections.stream()
                .filter(predicate)
                .collect(Collectors.toList());
        FragmentManager fragmentManager = requireFragmentManager();
        FragmentTransaction fragmentTransaction;

        // Every other fragment in this manager, old section fragments included, is removed, each
        // in its own commit, before the new sections are added.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment != this) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }

        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment sectionFragment = new RxEducationSectionFragment();
        Bundle savedArgs = new Bundle();
        LinkedHashMap<String, String> bodyParts = new LinkedHashMap<>();

        // Numbers the body items within the current section; keys combine style and counter, such
        // as regular1 and bullet2, so entries stay unique and the LinkedHashMap keeps their order.
        int builderCounter = 0;
        for (RxSectionItem item : updatedSections) {
            String key = this.sectionKeyOf(item);
            if (key == null) { continue; }

            // A heading closes the previous section only when savedArgs already holds a heading,
            // so items before the first heading join the first heading's section. Example: Header
            // Uses, Regular a, BulletPointItem b, Header Side effects, Regular c gives Uses
            // {regular1=a, bullet2=b} and Side effects {regular1=c}.
            if (key.equals(RxEducationSectionFragment.HEADING_KEY) && savedArgs.size() > 0) {
                savedArgs.putSerializable(RxEducationSectionFragment.TEXT_KEY, bodyParts);
                sectionFragment.setArguments(savedArgs);

                fragmentTransaction.add(R.id.drug_info_page, sectionFragment);
                sectionFragment = new RxEducationSectionFragment();
                savedArgs = new Bundle();
                bodyParts = new LinkedHashMap<>();
                builderCounter = 0;
            }

            if (!key.equals(RxEducationSectionFragment.HEADING_KEY)) {
                builderCounter = builderCounter + 1;
                bodyParts.put(key + builderCounter, item.getText());
            } else {
                savedArgs.putString(key, item.getText());
            }
        }

        // Adds the last section; if no heading was ever seen, savedArgs is empty and no section is
        // added.
        if (savedArgs.size() > 0) {
            savedArgs.putSerializable(RxEducationSectionFragment.TEXT_KEY, bodyParts);
            sectionFragment.setArguments(savedArgs);
            fragmentTransaction.add(R.id.drug_info_page, sectionFragment);
        }

        fragmentTransaction.commit();
    }

    @Override
    public void showRxDetails(RxEducationWrapper data) {
        this.rxData = data;
        bindRx(data.getRx());
        bindEducation(data.getRxEducation());
        showSections(data.getRxEducation().getSections());
    }

    /**
     * Needs the fragment to be attached and data to have been delivered; nothing happens when the
     * wrapper reports no image.
     */
    void openRxImage() {
        if (!isAdded()) { return; }

        if (rxData == null) { return; }

        if (rxData.isDrugImageAvailable()) {
            RxImageActivity.start(getContext(), rxData.getDrugImage());
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setLoading(boolean loading) {
        // Announces loading to accessibility services only when it starts; hiding the indicator is
        // silent.
        if (loading) {
            binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    //region Lifecycle
    @Inject
    public RxEducationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Listener; any other host fails fast with a RuntimeException on
        // attach.
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDrugInfoBinding.inflate(inflater, container, false);

        binding.drugIcon.setOnClickListener(this::onImageClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Always clear binding in onDestroyView
        binding = null;
        super.onDestroyView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer holds the host after leaving it.
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }
    //endregion

    //region Interfaces
    interface Listener {
    }
    //endregion

    //region Listeners
    private void onImageClicked(View view) {
        openRxImage();
    }
    //endregion

    //region Helpers
    private static boolean hasText(RxSectionItem item) {
        return !StringUtils.isBlank(item.getText());
    }
    //endregion
}
