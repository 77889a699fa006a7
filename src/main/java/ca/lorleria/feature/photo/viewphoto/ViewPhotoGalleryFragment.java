/*
 * Shows the gallery as a full-size pager above a horizontal thumbnail strip, both fed from the
 * list the host activity stored in its static field. Swiping the pager highlights the matching
 * thumbnail, and tapping a thumbnail moves both the pager and the highlight. The host must
 * implement Callback. The presenter is attached once the view exists and detached when the view is
 * destroyed, and the close button finishes the host.
 */
package ca.lorleria.feature.photo.viewphoto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.photo.viewphoto.adapters.ViewPhotoAdapter;

import com.bumptech.glide.Glide;

import ui.binding.RxNewPhotoGalleryBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class ViewPhotoGalleryFragment extends BaseFragment implements ViewPhotoGalleryContract.View, ViewPhotoAdapter.ItemSelectionListener {

    /**
     * Empty marker interface; onAttach rejects any host that does not implement it.
     */
    interface Callback {

    }

    @Inject
    ViewPhotoGalleryContract.Presenter presenter;

    private Callback callback;
    private ArrayList<RxAttachment> photos;
    private PhotoPagerAdapter pagerAdapter;
    private ViewPhotoAdapter thumbnailAdapter;
    private RxNewPhotoGalleryBinding binding;

    @Inject
    public ViewPhotoGalleryFragment() {

    }

    private void setupViews() {

        // Reads the activity's static fields, so this must run after the activity's onCreate has
        // set them; a null list fails as soon as the pager asks for its size.
        photos = ViewPhotoGalleryActivity.photoItems;
        pagerAdapter = new PhotoPagerAdapter(photos, Glide.with(this));
        binding.pager.setAdapter(pagerAdapter);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                thumbnailAdapter.setActivePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The thumbnail adapter is created before setCurrentItem below because a page change calls
        // onPageSelected, which uses it.
        thumbnailAdapter = new ViewPhotoAdapter(this);
        thumbnailAdapter.setItems(photos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerImagePager.setLayoutManager(layoutManager);
        binding.recyclerImagePager.setAdapter(thumbnailAdapter);
        // The attachment id is used directly as the page index. The highlight is also set
        // explicitly, because onPageSelected is not called when the index equals the current one,
        // for example 0 on a fresh pager.
        binding.pager.setCurrentItem(ViewPhotoGalleryActivity.photoItem.getAttachmentId());
        thumbnailAdapter.setActivePosition(ViewPhotoGalleryActivity.photoItem.getAttachmentId());

    }

    public void refresh() {

    }

    void finishHost() {
        // requireActivity throws when the fragment is detached, so a late click does nothing
        // instead.
        if (!isAdded()) {
            return;
        }
        requireActivity().finish();
    }

    @Override
    public void onItemSelected(RxAttachment photo) {
        // Besides this direct highlight, a real page change also reaches onPageSelected, which
        // sets the same position again.
        binding.pager.setCurrentItem(photo.getAttachmentId());
        thumbnailAdapter.setActivePosition(photo.getAttachmentId());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RxNewPhotoGalleryBinding.inflate(inflater, container, false);
        binding.btnClose.setOnClickListener(view -> {
            onCloseClicked(view);
        });
        setupViews();
        return binding.getRoot();
    }

    private void onCloseClicked(View view) {
        finishHost();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onDestroyView() {
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment instance remains.
        binding = null;
        presenter.dropView(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Pairs with dropView in onDestroyView, so the presenter holds this view only while the
        // view exists.
        presenter.takeView(this);
    }
}
