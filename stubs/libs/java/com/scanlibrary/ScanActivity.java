// Stands in for scanlibrary's ScanActivity (on no registry): takes a photo with the camera app or picks an image, scales it down and returns it; no page cropping.
package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Extras: "selectContent" 4 opens the camera, 5 the image picker; "bitmapOptimizer" gives the
 * sample size. Result: RESULT_OK with the JPEG's Uri under "scannedResult", kept until
 * Utils.deleteFinalizedImages; RESULT_CANCELED when nothing was taken or it could not be read.
 */
public class ScanActivity extends Activity {
    public static final int OPEN_CAMERA = 4;
    public static final int OPEN_MEDIA = 5;
    private static final int REQUEST_IMAGE = 1;
    private static final String TAG = "ScanActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent request;
        if (getIntent().getIntExtra("selectContent", OPEN_CAMERA) == OPEN_MEDIA) {
            request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        try {
            startActivityForResult(request, REQUEST_IMAGE);
        } catch (android.content.ActivityNotFoundException e) {
            Log.w(TAG, "Nothing handles " + request.getAction(), e);
            finishWith(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE) {
            return;
        }
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                bitmap = data.getData() != null ? decode(data.getData()) : (Bitmap) data.getParcelableExtra("data");
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Could not read the image", e);
            }
        }
        finishWith(bitmap);
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        BitmapOptimizer optimizer = getIntent().getParcelableExtra("bitmapOptimizer");
        int sampleSize = optimizer != null && options.outWidth > 0 ? optimizer.calculateDisplayInSampleSize(options.outWidth, options.outHeight) : 1;
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void finishWith(Bitmap bitmap) {
        Uri saved = null;
        if (bitmap != null) {
            File dir = Utils.finalizedDir(this);
            File file = new File(dir, "scan_" + System.currentTimeMillis() + ".jpg");
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Could not create " + dir);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                saved = Uri.fromFile(file);
            } catch (IOException e) {
                Log.w(TAG, "Could not save the image", e);
            }
        }
        if (saved != null) {
            setResult(RESULT_OK, new Intent().putExtra("scannedResult", saved));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
