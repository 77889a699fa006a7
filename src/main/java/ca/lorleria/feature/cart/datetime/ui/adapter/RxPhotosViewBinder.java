/*
 * Binds an OrderFilesItem, which supplies file URLs, an order and an order item, into a row with
 * an inner list of photos, an optional note and a refill status. Each bind builds a new
 * PrescriptionPhotoAdapter for the row's inner RecyclerView and fills it with one RxAttachment per
 * file URL, so the inner list is replaced on every bind. Status follows the rules
 * CartItemViewBinder applies to prescription lines, except that refillability is read only from
 * the order item.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import ui.binding.ViewCartPhotoItemBinding;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.cart.ui.adapter.PrescriptionPhotoAdapter;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class RxPhotosViewBinder implements TypeViewBinder<RxPhotosViewBinder.RxPhotosViewHolder, app.order.OrderFilesItem> {

    /**
     * Glide request manager shared by every holder and passed on to each photo adapter this binder
     * creates.
     */
    private final RequestManager requestManager;

    RxPhotosViewBinder(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public SupportedTypes<? extends app.order.OrderFilesItem> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(app.order.OrderFilesItem.class)
                .build();
    }

    @Override
    public void bindViewHolder(final RxPhotosViewHolder holder, @NonNull app.order.OrderFilesItem item) {
        holder.bind(item);
    }

    @Override
    public RxPhotosViewHolder createViewHolder(final ViewGroup parent, final LayoutInflater inflater) {
        ViewCartPhotoItemBinding binding = ViewCartPhotoItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RxPhotosViewHolder(binding);
    }

    class RxPhotosViewHolder extends BinderViewHolder {

        private final ViewCartPhotoItemBinding binding;

        RxPhotosViewHolder(ViewCartPhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void loadPhoto(String photoUrl, ImageView imageView) {
            requestManager.load(photoUrl)
                    .override(R.dimen.cart_item_rx_photo_width, R.dimen.cart_item_rx_photo_height)
                    .into(imageView);
        }

        void bind(app.order.OrderFilesItem item) {
            Resources resources = itemView.getResources();

            List<String> photoUrls = item.getFileUrls();

            PrescriptionPhotoAdapter photoAdapter = new PrescriptionPhotoAdapter(requestManager);
            binding.imageRecycler.setAdapter(photoAdapter);
            // Each URL becomes an attachment whose first argument is its index, so three URLs give
            // 0, 1 and 2, and the URL order sets the photo order.
            ArrayList<RxAttachment> attachments = new ArrayList<>();
            for (int i = 0; i < photoUrls.size(); i++) {
                attachments.add(new RxAttachment(i, Uri.parse(photoUrls.get(i)), true, ""));
            }
            photoAdapter.setItems(attachments);

            // A blank comment hides the note. Otherwise the note shows the comment inside the
            // cart_note template, and its text is set only in that case.
            if (StringUtils.isBlank(item.getOrderItem().getComment())) {
                binding.noteText.setVisibility(View.GONE);
            }
            else {
                binding.noteText.setVisibility(View.VISIBLE);
                binding.noteText.setText(itemView.getResources().getString(R.string.cart_note, item.getOrderItem().getComment()));
            }

            // status starts empty, so Ok and any unrecognised refillability leave the status
            // hidden; only an invalid order or a pending value gives it text.
            String status = "";
            if (!item.getOrder().isValid()) {
                status = resources.getString(R.string.cart_pickup_status_not_refillable);
                binding.statusText.setTextColor(resources.getColor(R.color.color_danger));
            }
            else {
                // refillability must be non-null because equalsIgnoreCase is called on it; the
                // comparisons ignore letter case.
                String refillability = item.getOrderItem().getRefillability();

                if (refillability.equalsIgnoreCase("Ok")) {
                    binding.statusText.setTextColor(resources.getColor(R.color.color_secondary));
                }
                else if (refillability.equalsIgnoreCase("OkPharmacistMayExtendRx") ||
                        refillability.equalsIgnoreCase("OkPharmacistMustContactDoctor") ||
                        refillability.equalsIgnoreCase("ExpiredPharmacistMayExtendRx") ||
                        refillability.equalsIgnoreCase("ExpiredPharmacistMustContactDoctor")) {
                    status = resources.getString(R.string.cart_pickup_status_pending);
                    binding.statusText.setTextColor(resources.getColor(R.color.color_warning));
                }
            }

            binding.statusText.setText(status);
            // Visibility follows the text: the empty default hides the view, while not-refillable
            // or pending shows it.
            binding.statusText.setVisibility(StringUtils.isBlank(status) ? View.GONE : View.VISIBLE);
        }
    }
}
