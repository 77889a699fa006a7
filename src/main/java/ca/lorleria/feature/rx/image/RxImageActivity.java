/*
 * Hosts the full-screen prescription image. start() puts the image bytes into the launching
 * intent. onCreate sets up the layout and toolbar, then adds the injected RxImageFragment to the
 * main container unless a fragment is already there.
 */
package ca.lorleria.feature.rx.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class RxImageActivity extends BaseActivity {

    /**
     * RxImageModule.provideImageBytes reads this key back, so both sides must use this constant.
     */
    static final String EXTRA_IMAGE_BYTES = "extra_image_bytes";

    public static void start(Context context, byte[] imageBytes) {
        Intent intent = new Intent(context, RxImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_BYTES, imageBytes);
        context.startActivity(intent);
    }

    @Inject
    RxImageFragment rxImageFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skips all layout and fragment setup when the activity is already finishing once
        // super.onCreate returns.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setUp();

        // After a configuration change the fragment manager restores the earlier fragment into the
        // container. The injected instance is therefore added only on a fresh start, which
        // prevents two stacked copies.
        RxImageFragment fragment = (RxImageFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_content_container);
        if (fragment == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), rxImageFragment, R.id.main_content_container);
        }
    }
}
