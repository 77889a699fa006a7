/*
 * Opens the photo gallery screen. launch packs the chosen attachment and the full list into the
 * intent, and onCreate copies them into static fields before adding the gallery fragment, which
 * reads those fields when it builds its views. Because the fields are static and shared, they hold
 * whatever the most recently created gallery activity stored.
 */
package ca.lorleria.feature.photo.viewphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;

public class ViewPhotoGalleryActivity extends BaseActivity implements ViewPhotoGalleryFragment.Callback {

    public static RxAttachment photoItem;
    public static ArrayList<RxAttachment> photoItems;

    @Inject
    Lazy<ViewPhotoGalleryFragment> viewPhotosGalleryFragmentLazy;

    public static void launch(Context context, RxAttachment photo, ArrayList<RxAttachment> photos) {
        Intent intent = new Intent(context, ViewPhotoGalleryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("photo_item", photo);
        intent.putExtra("photo_items", photos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips layout and fragment setup when the base class's onCreate has already left the
        // activity finishing.
        if (isFinishing()) return;
        setContentView(R.layout.activity_take_photo_permission);
        setTitle(getString(R.string.txt_photo_image_opened));
        Intent intent = getIntent();
        photoItem = intent.getParcelableExtra("photo_item");
        photoItems = intent.getParcelableArrayListExtra("photo_items");
        ViewPhotoGalleryFragment viewPhotosGalleryFragment = (ViewPhotoGalleryFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when the container is empty, and the lazy provider creates it only then.
        if (viewPhotosGalleryFragment == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), viewPhotosGalleryFragmentLazy.get(), R.id.main_content_container);
        }

    }
}
