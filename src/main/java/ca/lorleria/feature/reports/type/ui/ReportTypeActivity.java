/*
 * Hosts ReportTypeFragment so the user can pick a report type, and returns the choice to the
 * fragment that launched it. startForResult puts the schema list in the intent, and onCreate
 * copies it into the fragment's arguments. onCreate adds the lazily injected fragment only when
 * none is already in the container. The fragment then sets the result and finishes this activity.
 */
package ca.lorleria.feature.reports.type.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.ReportSchemaItem;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportTypeActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, ReportTypeActivity.class);
        // start passes no schema list, so the extra read in onCreate is null and the fragment
        // falls back to an empty list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, int requestCode, List<ReportSchemaItem> schemas) {
        Intent intent = new Intent(fragment.getContext(), ReportTypeActivity.class);
        // Copying into an ArrayList lets onCreate read the extra back with
        // getParcelableArrayListExtra; a null schemas list throws NullPointerException here.
        intent.putExtra(ReportTypeFragment.REPORT_SCHEMA_ITEMS_KEY, new ArrayList<>(schemas)); // Ensure it's an ArrayList
        // The result is delivered to this fragment's onActivityResult with the same requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops if the activity is already finishing, for example when the base class finished it
        // during onCreate, so no layout or fragment is set up.
        if (isFinishing()) return;

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeAsUpEnabled(true);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        Intent intent = getIntent();
        ArrayList<ReportSchemaItem> reportSchemas = intent.getParcelableArrayListExtra(ReportTypeFragment.REPORT_SCHEMA_ITEMS_KEY);

        ReportTypeFragment fragment = (ReportTypeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_content_container);

        // After recreation the fragment manager restores the old fragment into the container, so a
        // new one is added only on first creation; adding it again would stack two fragments.
        if (fragment == null) {
            fragment = fragmentProvider.get();
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelableArrayList(ReportTypeFragment.REPORT_SCHEMA_ITEMS_KEY, reportSchemas);
            fragment.setArguments(fragmentArgs);

            FragmentUtils.addFragment(
                    getSupportFragmentManager(),
                    fragment,
                    R.id.main_content_container
            );
        }
    }

    public Store store;
    @Inject Lazy<ReportTypeFragment> fragmentProvider;

    @Override
    public boolean onSupportNavigateUp() {
        // The close icon in the toolbar takes the same path as the back button.
        onBackPressed();
        return true;
    }
}
