/*
 * Binds Store objects to a pharmacy row that shows the store name and its first address line.
 * Because getSupportedTypes declares Store, the ViewBinderAdapter sends every Store item to this
 * binder.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.network.api.data.Store;

import ui.binding.NotificationPharmacyItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class StoreViewBinder implements TypeViewBinder<StoreViewBinder.StoreViewHolder, Store> {

	@Override
	public SupportedTypes<? extends Store> getSupportedTypes() {
		// Registering Store.class is what makes the ViewBinderAdapter route Store instances to
		// this binder.
		return SupportedTypes.newBuilder().add(Store.class).build();
	}

	@Override
	public void bindViewHolder(StoreViewHolder holder, @NonNull Store item) {
		holder.bind(item);
	}

	@Override
	public StoreViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
		// The row is inflated without attaching it, because RecyclerView attaches it itself.
		final NotificationPharmacyItemBinding binding = NotificationPharmacyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new StoreViewHolder(binding);
	}

	class StoreViewHolder extends BinderViewHolder {

		private final NotificationPharmacyItemBinding binding;

		StoreViewHolder(NotificationPharmacyItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		void bind(Store item) {
			binding.pharmacyNameTxt.setText(item.getName());
			// Only the first address line is shown.
			binding.pharmacyLocationTxt.setText(item.getAddress1());
		}
	}
}
