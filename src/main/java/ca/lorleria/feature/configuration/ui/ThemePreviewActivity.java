/*
 * Shows a static theme preview layout with up navigation; start launches it for result under the
 * caller's request code.
 */
package ca.lorleria.feature.configuration.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.walmart.pharmacy.R;

public class ThemePreviewActivity extends BaseActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ThemePreviewActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_preview);
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Answers true to BaseActivity's offline-banner query, like the other configuration screens
     * here.
     */
    @Override
    public boolean shouldShowOfflineBanner() {
        return true;
    }
}
