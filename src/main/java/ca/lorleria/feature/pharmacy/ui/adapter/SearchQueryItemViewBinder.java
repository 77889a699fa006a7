/*
 * Renders SearchQueryItem entries inside a ViewBinderAdapter. getSupportedTypes declares the class
 * used to route items here, createViewHolder inflates the message row, and bind copies the item's
 * text into that row.
 */
package ca.lorleria.feature.pharmacy.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.binding.PharmaciesMapListMessageBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class SearchQueryItemViewBinder implements TypeViewBinder<SearchQueryItemViewBinder.SearchQueryItemViewHolder, SearchQueryItem> {
    @Override
    public SupportedTypes<? extends SearchQueryItem> getSupportedTypes() {
        return SupportedTypes.newBuilder().add(SearchQueryItem.class).build();
    }

    @Override
    public void bindViewHolder(SearchQueryItemViewHolder viewHolder, @NonNull SearchQueryItem messageItem) {
        viewHolder.bind(messageItem);
    }

    @Override
    public SearchQueryItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater
    ) {
        // The supplied layoutInflater is ignored in favor of one built from the parent's context.
        // The row is inflated unattached so that RecyclerView can add it.
        return new SearchQueryItemViewHolder(PharmaciesMapListMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Static nested class, because the holder needs nothing from the binder beyond its own
     * binding.
     */
    static class SearchQueryItemViewHolder extends BinderViewHolder {

        private final PharmaciesMapListMessageBinding binding;

        SearchQueryItemViewHolder(PharmaciesMapListMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(SearchQueryItem messageItem) {
            // The text is read at bind time, so a changed query appears only after the list is
            // rebound.
            binding.txtMessage.setText(messageItem.getText());
        }
    }
}
