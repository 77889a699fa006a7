/*
 * Hosts the prescription-number screen and launches it with its inputs. start packs the barcode,
 * rx number, last name and optional date of birth into the launching intent. onCreate adds the
 * injected fragment to the content container when none is there yet. The fragment's callbacks
 * either finish the activity or open the pharmacy map for a result. When the map comes back with
 * RESULT_OK, the chosen store id is handed to the fragment in that container.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class RxNumberActivity extends BaseActivity implements RxNumberFragment.Callback {
    public static final String EXTRA_BARCODE = "extra_barcode";
    /**
     * Matched in onActivityResult to recognise the pharmacy map's reply; results with any other
     * request code are passed over.
     */
    private static final int PHARMACY_REQUEST_CODE = 116;
    public static final String EXTRA_RX_NUM = "extra_rx_num";
    public static final String EXTRA_LASTNAME = "extra_lastname";
    public static final String EXTRA_DATE_OF_BIRTH = "extra_date_of_birth";

    @Inject
    RxNumberFragment rxNumberFragment;


    public static void start(Context context, String barcode, int rxNum, String lastname, @Nullable LocalDate dob) {
        Intent intent = new Intent(context, RxNumberActivity.class);
        intent.putExtra(EXTRA_BARCODE, barcode);
        intent.putExtra(EXTRA_RX_NUM, rxNum);
        intent.putExtra(EXTRA_LASTNAME, lastname);
        // The date goes in as a Serializable extra and may be null; RxNumberModule reads it back
        // with a cast to LocalDate.
        intent.putExtra(EXTRA_DATE_OF_BIRTH, dob);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHARMACY_REQUEST_CODE && resultCode == RESULT_OK) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_content_container);
            // With no fragment in the container there is nothing to take the store, so the result
            // is dropped.
            if (currentFragment == null) {
                return;
            }

            String storeId = data.getStringExtra("extra_store_id");
            ((RxNumberFragment) currentFragment).onStoreSelected(storeId);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops setup when the activity is already finishing, so no layout is set and no fragment
        // is added.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // After recreation the fragment manager restores the earlier fragment; adding the injected
        // one again would put a second copy in the container.
        if (fragment == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), rxNumberFragment, R.id.main_content_container);
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openPharmacyMap() {
        PharmaciesMapActivity.startGenericSelection(this, PHARMACY_REQUEST_CODE, false);
    }
}
