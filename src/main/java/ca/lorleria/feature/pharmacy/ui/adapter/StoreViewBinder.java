/*
 * Binds one PharmacyItem to one store row in a list built with the view-binder adapter library.
 * The adapter calls createViewHolder to inflate a row, then bindViewHolder for each item, which
 * hands off to StoreViewHolder.bindStore. That method fills the badge, name, address, distance,
 * region line, open/closed status and hours from the item and its Store, and sets a row click that
 * reports the bound item. The StoreClickListener passed to the constructor is the only state
 * shared across rows: every row's click goes to that one listener.
 */
package ca.lorleria.feature.pharmacy.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.pharmacy.ui.PharmacyItem;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import pharmacy.hours.StoreHoursStatus;
import ui.binding.PharmacyItemBinding;

public class StoreViewBinder implements TypeViewBinder<StoreViewBinder.StoreViewHolder, PharmacyItem> {

    /**
     * Read by every StoreViewHolder through the outer instance. The inner holder class is not
     * static, so it can reach this listener without taking it as a parameter.
     */
    private StoreClickListener clickListener;

    public StoreViewBinder(StoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Declares PharmacyItem as the only item type this binder takes, so the adapter routes
     * PharmacyItem instances here.
     */
    @Override public SupportedTypes<? extends PharmacyItem> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(PharmacyItem.class)
                .build();
    }

    @Override public void bindViewHolder(StoreViewHolder holder, @NonNull PharmacyItem item) {
        holder.bindStore(item);
    }

    /**
     * The inflater argument is not used; the layout is inflated from the parent's context instead.
     * attachToRoot is false because the RecyclerView adds the row view itself, and attaching here
     * as well would add it twice.
     */
    @Override public StoreViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        PharmacyItemBinding binding = PharmacyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new StoreViewHolder(binding);
    }

    class StoreViewHolder extends BinderViewHolder {

        private final PharmacyItemBinding binding;

        StoreViewHolder(PharmacyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every view is written on each call, including the empty and hidden cases, because a
         * recycled holder still shows the previous store until it is overwritten.
         */
        void bindStore(PharmacyItem item) {
            final Store store = item.getStore();
            final Resources resources = itemView.getResources();

            // The badge text, background and color are set even when it is hidden, so its look is
            // always current if a later bind shows it.
            PharmacyBadge badge = PharmacyBadge.create(itemView.getContext(), item.getRank(), item.getSelected());
            binding.badge.setText(badge.getText());
            binding.badge.setVisibility(badge.isLinked() ? View.VISIBLE : View.GONE);
            binding.badge.setBackground(badge.getBadgeDrawable());
            binding.badge.setTextColor(badge.getTextColor());

            binding.pharmacyName.setText(store.getName());
            binding.pharmacyAddress.setText(store.getAddress1());
            // Address visibility comes from the same string as its text, so an address that is
            // absent or blank collapses instead of leaving an empty line.
            binding.pharmacyAddress.setVisibility(ViewUtils.getVisibilityForString(store.getAddress1()));

            // A null distance (no location to measure from) hides the field. Its text is also
            // cleared so a recycled row never keeps an old store's distance.
            final Float distance = item.getDistance();
            if (distance != null) {
                binding.txtPharmacyDistance.setText(resources.getString(R.string.pharmacy_distance_short, distance));
                binding.txtPharmacyDistance.setVisibility(View.VISIBLE);
            } else {
                binding.txtPharmacyDistance.setText("");
                binding.txtPharmacyDistance.setVisibility(View.GONE);
            }

            // Joins city and province with an empty postal code, so only the first two appear in
            // the region line.
            final String poRegion = TextFormatUtils.joinCityProvincePostal(store.getCity(), store.getProvince(), "");
            binding.pharmacyCity.setText(poRegion);

            // Status and hours come from the store's full hours list and its own time zone, so
            // "open" is judged in the store's local time and not the device's.
            final StoreHoursStatus hoursStatus = StoreHoursStatus
                    .fromOperationList(
                            itemView.getContext(),
                            store.getHoursOfOperations(),
                            store.getTimeZone(),
                            resources);
            binding.pharmacyWorkingStatus.setText(hoursStatus.getStatusText());
            // The color resource is resolved against the current theme, so themed color values
            // take effect.
            binding.pharmacyWorkingStatus.setTextColor(resources.getColor(hoursStatus.getTextColorRes(), itemView.getContext().getTheme()));

            final String hours = TextFormatUtils.formatHours(hoursStatus, resources);
            binding.pharmacyWorkingHours.setText(hours);

            // Reset on every bind so the click captures the item now bound. A listener kept from
            // an earlier bind would report the wrong store after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onStoreClick(item);
                }
            });
        }

    }

    /**
     * Gets the PharmacyItem of the tapped row, not its position.
     */
    public interface StoreClickListener {
        void onStoreClick(PharmacyItem pharmacyItem);
    }
}
