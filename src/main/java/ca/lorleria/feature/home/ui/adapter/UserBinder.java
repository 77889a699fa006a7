/*
 * Shows a User as a header row, using the same RxListHeaderBinding layout as DependentBinder.
 * ViewBinderAdapter sends User items here, and binding writes the user's profile display name into
 * the header text.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.lorleria.network.api.data.User;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.RxListHeaderBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import org.jetbrains.annotations.NotNull;

class UserBinder implements TypeViewBinder<UserBinder.UserViewHolder, User> {

    @Override
    public SupportedTypes<? extends User> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(User.class)
                .build();
    }

    @Override
    public void bindViewHolder(UserViewHolder holder, @NotNull User item) {
        holder.bindUser(item);
    }

    @Override
    public UserViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // As in DependentBinder, the supplied inflater is not used. The parent's context inflates
        // the row, and attachToRoot is false so RecyclerView attaches it.
        return new UserViewHolder(RxListHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    /**
     * Static, unlike DependentBinder's holder, so it keeps no reference to the binder.
     */
    static class UserViewHolder extends BinderViewHolder {
        private final RxListHeaderBinding binding;

        UserViewHolder(final RxListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindUser(User user) {
            // The name comes from TextFormatUtils.getProfileDisplayName, not the
            // getFullDisplayName call that DependentBinder uses.
            binding.userNameText.setText(TextFormatUtils.getProfileDisplayName(user));
        }
    }
}
