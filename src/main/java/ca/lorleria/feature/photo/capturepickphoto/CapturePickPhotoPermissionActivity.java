/*
 * Hosts the permission fragment for capturing or picking a photo and turns the scanner's result
 * into its own activity result. Callers launch it through start with an attachment and a type, and
 * onCreate reads both back and adds the fragment once. Permission answers for code 101 either open
 * the scanner through the fragment or close the activity. A scanner result under code 100 sets the
 * returned image Uri on the attachment, which is sent back under "photo_item" for getPhotoItem to
 * read.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class CapturePickPhotoPermissionActivity extends BaseActivity implements CapturePickPhotoPermissionFragment.Callback {
    @Inject
    Lazy<CapturePickPhotoPermissionFragment> capturePickPhotoPermissionFragment;

    /**
     * Must match the fragment's REQUEST_CODE_PERMISSIONS, since the fragment asks for permissions
     * through this activity.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 101;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_CAPTURE = 1;
    public static final int TYPE_PICK = 2;

    private RxAttachment photoItem;
    private int activityType = TYPE_NONE;


    public static void start(Activity activity, int requestCode, RxAttachment photoItem, int activityType) {
        Intent intent = new Intent(activity, CapturePickPhotoPermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("photo_item", photoItem);
        intent.putExtra("activity_type", activityType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 is the one the fragment's openScanner uses; a cancelled or other result is
        // ignored and the permission screen stays open. Any exception in the block, including one
        // from a null data intent, is only printed, so no result is set and the activity does not
        // finish.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                Bundle map = data.getExtras();
                Preconditions.checkNotNull(map);
                Uri scannedImage = (Uri) map.getParcelable("scannedResult");
                Intent resultIntent = new Intent();
                photoItem.setUri(scannedImage);
                photoItem.setUploaded(true);

                resultIntent.putExtra("photo_item", photoItem);

                setResult(RESULT_OK, resultIntent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_take_photo_permission);

        final Intent intent = getIntent();
        photoItem = intent.getParcelableExtra("photo_item");
        activityType = intent.getIntExtra("activity_type", TYPE_NONE);

        final CapturePickPhotoPermissionFragment fragment = (CapturePickPhotoPermissionFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // After a configuration change the FragmentManager restores the fragment itself, so adding
        // another would stack a duplicate.
        if (fragment == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), capturePickPhotoPermissionFragment.get(), R.id.main_content_container);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                // Only the first result is checked, which is the camera permission in the
                // fragment's request order. A denial, or an empty array from an interrupted
                // request, finishes without setting a result, so the caller sees RESULT_CANCELED.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CapturePickPhotoPermissionFragment fragment = (CapturePickPhotoPermissionFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
                    if (fragment != null) {
                        fragment.openScanner();
                    }
                } else {
                    finish();
                }
        }
    }

    @Nullable
    public static RxAttachment getPhotoItem(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableExtra("photo_item");
    }

    @Override
    public int getActivityType() {
        return activityType;
    }
}
