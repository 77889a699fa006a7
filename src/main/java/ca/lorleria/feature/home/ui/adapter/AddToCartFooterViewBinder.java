/*
 * Draws the add-to-cart button row that follows a store's refill entries. On each bind it collects
 * the entries that are selected and not yet in the cart, and shows their count on the button. It
 * hides the button when there are none, and on click passes the collected list to the
 * HomeActionListener that HomeAdapter supplies.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.walmart.pharmacy.R;

import app.order.RxChainEntry;

import ui.binding.HomeItemButtonBinding;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

class AddToCartFooterViewBinder implements TypeViewBinder<AddToCartFooterViewBinder.ViewHolder, AddToCartFooter> {

    private HomeAdapter.HomeActionListener listener;

    AddToCartFooterViewBinder(HomeAdapter.HomeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public SupportedTypes<? extends AddToCartFooter> getSupportedTypes() {
        return SupportedTypes.newBuilder().add(AddToCartFooter.class).build();
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, @NonNull AddToCartFooter model) {
        viewHolder.bindItems(model);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // The inflater argument is not used; the binding is inflated from the parent's context and
        // not attached to the parent.
        return new ViewHolder(HomeItemButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends BinderViewHolder {

        private final HomeItemButtonBinding binding;

        ViewHolder(HomeItemButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItems(AddToCartFooter footer) {
            final List<RxChainEntry> items = footer.getItems();
            // Built again on every bind, so the click handler below sends the selection as it
            // stood at the last bind; HomeAdapter.setItemChecked rebinds every footer after a
            // check change to keep it current.
            List<RxChainEntry> selectedItems = new ArrayList<>();
            for (RxChainEntry entry : items) {
                if (!entry.isInCart() && entry.isSelected()) {
                    selectedItems.add(entry);
                }
            }
            // The count picks the plural form: for example, two entries selected and not in the
            // cart give the text formatted with 2 and a visible button, while zero hides the
            // button.
            binding.btnRefillAndAdd.setText(itemView.getResources().getQuantityString(R.plurals.home_add_rx_to_cart_plural, selectedItems.size(), selectedItems.size()));
            binding.btnRefillAndAdd.setVisibility(selectedItems.size() == 0 ? View.GONE : View.VISIBLE);
            binding.btnRefillAndAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAddAllToCart(selectedItems);
                }
            });
        }
    }
}
