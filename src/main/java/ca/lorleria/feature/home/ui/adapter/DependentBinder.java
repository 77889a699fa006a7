/*
 * Shows a Dependent as a header row in a RecyclerView that uses ViewBinderAdapter.
 * getSupportedTypes makes ViewBinderAdapter send Dependent items here, createViewHolder inflates
 * the same RxListHeaderBinding layout that UserBinder uses, and bindViewHolder writes the
 * dependent's full display name into it.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.RxListHeaderBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import org.jetbrains.annotations.NotNull;

class DependentBinder implements TypeViewBinder<DependentBinder.DependentViewHolder, Dependent> {

    @Override
    public SupportedTypes<? extends Dependent> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(Dependent.class)
                .build();
    }

    @Override
    public void bindViewHolder(DependentViewHolder holder, @NotNull Dependent item) {
        holder.bindDependent(item);
    }

    @Override
    public DependentViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // The row is inflated from the parent's own context rather than the inflater that is
        // passed in. attachToRoot is false because RecyclerView attaches the row itself.
        return new DependentViewHolder(RxListHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    class DependentViewHolder extends BinderViewHolder {

        private final RxListHeaderBinding binding;

        DependentViewHolder(final RxListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindDependent(Dependent dependent) {
            // The text comes from TextFormatUtils.getFullDisplayName. UserBinder uses
            // getProfileDisplayName on the same view instead.
            binding.userNameText.setText(TextFormatUtils.getFullDisplayName(dependent));
        }
    }
}
