/*
 * Binds one store record to a list row: the store name, an optional header image, an offline badge
 * and a one-line address. The two flags fixed at construction decide whether the image and badge
 * can show at all; the one-argument constructor enables both.
 */
package ca.lorleria.feature.pharmacy.ui.helpers;

import android.view.View;

import ca.lorleria.network.api.data.IStore;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.PharmacyListItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;

public class StoreItemViewHolder extends BinderViewHolder {

    private final PharmacyListItemBinding binding;
    private final boolean showHeader;
    private final boolean showOfflineBadge;

    public StoreItemViewHolder(PharmacyListItemBinding binding) {
        this(binding, true, true);
    }

    public StoreItemViewHolder(PharmacyListItemBinding binding, boolean showHeader, boolean showOfflineBadge) {
        super(binding.getRoot());
        this.binding = binding;
        this.showHeader = showHeader;
        this.showOfflineBadge = showOfflineBadge;
    }

    public void bind(IStore item) {
        binding.pharmacyImage.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        // The badge shows only when the flag is set and the store reports itself offline;
        // otherwise it is set to gone, so a row bound again drops a badge left by an earlier
        // store.
        binding.txtPharmacyOffline.setVisibility(showOfflineBadge && item.getIsOffline() ? View.VISIBLE : View.GONE);
        binding.txtPharmacyName.setText(item.getName());

        // store has no address
        if (StringUtils.isBlank(item.getAddress1())
                && StringUtils.isBlank(item.getCity())
                && StringUtils.isBlank(item.getProvince())) {
            // The line is hidden only when all three parts are blank, so a store with just a city
            // still shows it; clearing the text also drops the previous store's address.
            binding.txtPharmacyLocation.setText("");
            binding.txtPharmacyLocation.setVisibility(View.GONE);
        } else {
            binding.txtPharmacyLocation.setVisibility(View.VISIBLE);
            binding.txtPharmacyLocation.setText(TextFormatUtils.joinThreeParts(item.getAddress1(),
                    item.getCity(),
                    item.getProvince())
            );
        }
    }
}
