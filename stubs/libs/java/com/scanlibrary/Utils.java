// Stands in for scanlibrary's Utils (on no registry): deletes the images ScanActivity handed back.
package com.scanlibrary;

import android.content.Context;

import java.io.File;

public final class Utils {
    static final String FINALIZED_DIR = "scanned";

    private Utils() {
    }

    static File finalizedDir(Context context) {
        return new File(context.getFilesDir(), FINALIZED_DIR);
    }

    public static void deleteFinalizedImages(Context context) {
        File[] files = finalizedDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
