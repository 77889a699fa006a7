/*
 * Shows prescription slip photos in a RecyclerView. setItems replaces the adapter's own list and
 * refreshes every row, and onCreateViewHolder inflates one image cell. onBindViewHolder hands each
 * holder its attachment and the whole list. Uploaded attachments are loaded through the Glide
 * RequestManager at a fixed pixel size and described as front or back by position. Tapping an
 * image opens the photo gallery with the tapped attachment and the list.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.App;
import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryActivity;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import ui.binding.SlipImageCartBinding;

/**
 * {@link RecyclerView.Adapter RecyclerView Adapter} for displaying slip photos.
 */
public final class PrescriptionPhotoAdapter extends RecyclerView.Adapter<PrescriptionPhotoAdapter.PhotoViewHolder> {

    private final RequestManager requestManager;
    /**
     * Owned by the adapter; setItems clears it and refills it in place, so it is the same list
     * object for the adapter's whole life.
     */
    private final ArrayList<RxAttachment> items = new ArrayList<>();

    public PrescriptionPhotoAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setItems(ArrayList<RxAttachment> list) {
        items.clear();
        items.addAll(list); // add copy of photos list
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Each holder keeps a reference to the adapter's own list rather than a copy.
        holder.bind(items.get(position),items);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SlipImageCartBinding binding = SlipImageCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final SlipImageCartBinding binding;
        private ArrayList<RxAttachment> photos;
        private RxAttachment rxItem;

        PhotoViewHolder(SlipImageCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once, at creation, and reads rxItem and photos as left by the
            // latest bind.
            binding.image.setOnClickListener(this::onPhotoClick);
        }

        /**
         * Load slip photo
         *
         * @param rxItem slip
         */
        void bind(RxAttachment rxItem, ArrayList<RxAttachment> photos) {
            this.photos = photos;
            this.rxItem = rxItem;

            // Only uploaded attachments change the cell; for the others the view keeps the image,
            // visibility and description it already had.
            if (rxItem.isUploaded()) {
                binding.image.setVisibility(View.VISIBLE);

                final int docPhotoWidth = App.getAppContext().getResources()
                        .getDimensionPixelSize(R.dimen.cart_item_rx_photo_width);
                final int docPhotoHeight = App.getAppContext().getResources()
                        .getDimensionPixelSize(R.dimen.cart_item_rx_photo_height);

                // Glide sizes the image to the cart photo dimensions rather than the source size.
                requestManager.load(rxItem.getUri()).override(docPhotoWidth, docPhotoHeight)
                        .into(binding.image);
                // Position 0 is described as the front side and every other position as the back
                // side.
                if(getAdapterPosition() == 0){
                    binding.image.setContentDescription(itemView.getContext().getString(R.string.txt_prescription_photo_front_side));
                }else{
                    binding.image.setContentDescription(itemView.getContext().getString(R.string.txt_prescription_photo_back_side));
                }
            }
        }

        private void onPhotoClick(View view) {
            openGallery();
        }

        void openGallery() {
            ViewPhotoGalleryActivity.launch(itemView.getContext(), rxItem,photos);
        }
    }
}
