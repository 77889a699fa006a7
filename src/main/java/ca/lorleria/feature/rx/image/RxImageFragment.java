package ca.lorleria.feature.rx.image;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.Glide;

import ui.binding.RxImageBinding;

import javax.inject.Inject;

/**
 * Displays the prescription image and a close control. The fragment hands itself to the presenter
 * in onStart and withdraws in onStop. showImage loads the given bytes with Glide into the bound
 * image view. Tapping close finishes the host activity, but only while the fragment is still
 * attached.
 */
public class RxImageFragment extends BaseFragment implements RxImageContract.RxImageView {

    @Inject
    RxImageContract.RxImagePresenter presenter;

    @Inject
    public RxImageFragment() {
    }

    private RxImageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding lives only between onCreateView and onDestroyView; showImage relies on it
        // being set.
        binding = RxImageBinding.inflate(inflater, container, false);
        binding.closeImage.setOnClickListener(this::onCloseClicked);
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // ensure the keyboard hides correctly once this fragment's view is attached
                View root = binding.getRoot();
                // Posting delays the call until the root is attached to a window. Only then does
                // getWindowToken() return a real token instead of null.
                root.post(() -> imm.hideSoftInputFromWindow(root.getWindowToken(), 0));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the view tree held by the binding; the field stays null until the next
        // onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with dropView in onStop, so each start and stop cycle gives the view to the
        // presenter once and takes it back once.
        this.presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.dropView(this);
    }

    @Override
    public void showImage(byte[] imageBytes) {
        // The generic drug drawable shows while the bytes load and also replaces the image if
        // loading fails, for example with empty or corrupt bytes.
        Glide.with(this)
                .load(imageBytes)
                .placeholder(R.drawable.ic_drug_image_generic)
                .error(R.drawable.ic_drug_image_generic)
                .into(binding.rxImage);
    }

    private void onCloseClicked(View view) {
        closeIfAttached();
    }

    void closeIfAttached() {
        // requireActivity throws IllegalStateException when the fragment is detached. This check
        // makes a late click return quietly instead.
        if (!isAdded()) {
            return;
        }
        requireActivity().finish();
    }
}
