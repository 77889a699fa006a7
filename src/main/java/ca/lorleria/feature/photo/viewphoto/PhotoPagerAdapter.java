/*
 * Supplies the pages of a swipeable photo viewer, where each page is inflated from the gallery
 * item layout and shows one attachment. Web URLs are loaded through the Glide request manager into
 * a plain ImageView, and other URIs are decoded from the content resolver into the zoomable
 * TouchImageView. The page view itself is the key that instantiateItem returns, and both
 * isViewFromObject and destroyItem rely on that.
 */
package ca.lorleria.feature.photo.viewphoto;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.TouchImageView;
import ca.lorleria.util.ImageFiles;

import com.bumptech.glide.RequestManager;

import ui.binding.PagerGalleryItemBinding;

import java.io.IOException;
import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter {

    private ArrayList<RxAttachment> photos;
    public RequestManager requestManager;

    /**
     * Keeps the caller's list itself, so the pager only sees items added or removed later after
     * notifyDataSetChanged is called.
     */
    public PhotoPagerAdapter(ArrayList<RxAttachment> photos, RequestManager requestManager) {
        this.requestManager = requestManager;
        new ArrayList<>();
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so the view can be added explicitly on the next lines,
        // because a pager adapter must add each page to the container itself.
        PagerGalleryItemBinding binding = PagerGalleryItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        View view = binding.getRoot();
        container.addView(view);
        TouchImageView mImageTitle = binding.image;
        ImageView imageView = binding.imageView;


        if (ImageFiles.isValidUrl(photos.get(position).getUriString())) {
            requestManager.load(photos.get(position).getUri()).fitCenter().into(imageView);
        } else {
            Uri imageUri = photos.get(position).getUri();
            try {
                // Decodes the whole bitmap synchronously; if the URI cannot be opened, the
                // IOException path shows the platform's broken-image icon instead.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(view.getContext().getContentResolver(), imageUri);
                mImageTitle.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                mImageTitle.setImageResource(android.R.drawable.ic_menu_report_image);
            }

        }
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the item layout's root to be a LinearLayout; any other root type
        // throws ClassCastException here.
        container.removeView((LinearLayout) object);
    }
}
