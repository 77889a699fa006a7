/*
 * Shows a patient name row for SharedProfile items in the cart list. The binder accepts any object
 * and claims only SharedProfile instances. The name comes from
 * TextFormatUtils.getProfileDisplayName and is swapped for the my-profile string when it matches
 * the "me" string.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.result.SharedProfile;

import ca.lorleria.App;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

import ui.binding.ViewCartPatientItemBinding;

public class PatientNameViewBinder implements DynamicTypeViewBinder<PatientNameViewBinder.PatientNameViewHolder> {
    @Override
    public void bindViewHolder(PatientNameViewHolder holder, @NonNull Object item) {
        holder.bind((SharedProfile) item);
    }

    @Override
    public PatientNameViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return new PatientNameViewHolder(ViewCartPatientItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * This check is how the binder adapter routes items to this binder. It guarantees that the
     * cast in bindViewHolder succeeds for items it accepts.
     */
    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        return item instanceof SharedProfile;
    }


    class PatientNameViewHolder extends BinderViewHolder {

        private final ViewCartPatientItemBinding binding;

        PatientNameViewHolder(ViewCartPatientItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(SharedProfile mPatient) {
            String profileName = TextFormatUtils.getProfileDisplayName(mPatient);
            // The comparison ignores case. Both strings come from app-wide resources rather than
            // the item view's context, so they follow the application's locale configuration.
            String assignedTo = profileName.equalsIgnoreCase(App.getAppContext().getString(R.string.common_me)) ? App.getAppResources().getString(R.string.transfer_my_profile) : profileName;
            binding.text.setText(assignedTo);
        }
    }
}
