/*
 * Checks the order PharmacyItem.compare gives a list of pharmacies. A rank-1 item sorts ahead of
 * rank-0 ones even though it is the farthest, rank-0 items with a location sort by distance, and
 * with a null location they sort by name.
 */
package ca.lorleria.feature.pharmacy.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import ca.lorleria.network.api.data.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PharmacyOrderTest {

    /**
     * Only the id, name, coordinates and rank vary; every other store field is identical, so only
     * these can tell two items apart.
     */
    private static PharmacyItem pharmacy(String id, String name, double latitude, double longitude, int rank) {
        Store store = new Store(id, name, "1 Main St", "", "Toronto", "ON", "M5V 1A1", "4165550100",
                Collections.emptyList(), "Eastern Standard Time", "America/Toronto", latitude, longitude,
                "", "", "", "", "", "", true, true, true);
        PharmacyItem item = new PharmacyItem(store);
        item.setRank(rank);
        return item;
    }

    /**
     * Sorts a copy so the input list keeps its order, and returns the store ids in sorted order.
     * here may be null.
     */
    private static List<String> order(List<PharmacyItem> items, Location here) {
        List<PharmacyItem> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> PharmacyItem.compare(a, b, here));
        List<String> ids = new ArrayList<>();
        for (PharmacyItem item : sorted) ids.add(item.getStore().getStoreId());
        return ids;
    }

    @Test
    public void linkedPharmaciesComeFirstThenTheNearest() {
        Location here = new Location("test");
        here.setLatitude(43.65);
        here.setLongitude(-79.38);

        // near is about 1.4 km from here and far about 500 km; linked is over 3,000 km away but
        // has rank 1.
        PharmacyItem far = pharmacy("far", "Far", 45.50, -73.57, 0);
        PharmacyItem near = pharmacy("near", "Near", 43.66, -79.39, 0);
        PharmacyItem linked = pharmacy("linked", "Linked", 49.28, -123.12, 1);

        // The input order is far, near, linked, so no item can keep its place by chance.
        assertEquals(Arrays.asList("linked", "near", "far"), order(Arrays.asList(far, near, linked), here));
    }

    @Test
    public void withoutALocationPharmaciesAreListedByName() {
        // With here null the coordinates are ignored. b comes first in the input, so only a sort
        // by name puts a first.
        PharmacyItem b = pharmacy("b", "Bay Pharmacy", 43.0, -79.0, 0);
        PharmacyItem a = pharmacy("a", "Annex Pharmacy", 44.0, -80.0, 0);

        assertEquals(Arrays.asList("a", "b"), order(Arrays.asList(b, a), null));
    }
}
