/*
 * Binds StorePatientWrapper items as tappable patient rows showing the profile's display name, and
 * passes the whole wrapper to NotificationManageAdapter.ManageListener on a tap. The binder needs
 * the full mixed item list through setItems before any bind. This is because each row's separator
 * depends on how many wrappers in that list share its store id. The row is enabled or disabled
 * from the network status at bind time.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.App;
import ca.lorleria.feature.settings.notification.manage.StorePatientWrapper;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.NotificationPatientItemBinding;

import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class StoreBinder implements  TypeViewBinder<StoreBinder.StoreViewHolder, StorePatientWrapper> {

    private NotificationManageAdapter.ManageListener listener;
    private List<Object> items;

    StoreBinder(NotificationManageAdapter.ManageListener listener) {
        this.listener = listener;
    }

    @Override
    public SupportedTypes<? extends StorePatientWrapper> getSupportedTypes() {
        return SupportedTypes.newBuilder().add(StorePatientWrapper.class).build();
    }

    @Override
    public void bindViewHolder(StoreViewHolder holder, @NonNull StorePatientWrapper item) {
        holder.bind(item);
    }

    @Override
    public StoreViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        NotificationPatientItemBinding binding =
                NotificationPatientItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StoreViewHolder(binding);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list count on the next bind.
     */
    public void setItems(List<Object> allItems) {
        items = allItems;
    }

    class StoreViewHolder extends BinderViewHolder {

        private final NotificationPatientItemBinding binding;

        StoreViewHolder(NotificationPatientItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onStoreClicked(StorePatientWrapper item, View v) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }

        void bind(StorePatientWrapper storePatientWrapper) {
            String patient_name = TextFormatUtils.getProfileDisplayName(storePatientWrapper.getProfile());

            binding.viewSeparator.setVisibility(View.VISIBLE);



            // Counts each StorePatientWrapper in items with the same store id, including this one
            // when it is in the list; items of other types are skipped.
            int count = 0;
            for (int i =0; i < items.size(); i++) {
                if(items.get(i) instanceof StorePatientWrapper &&((StorePatientWrapper)items.get(i)).getStore().getStoreId().equals(storePatientWrapper.getStore().getStoreId())){
                  count ++;
                }
            }

            // Example: if three wrappers share one store id and this one has position 3, the
            // separator is hidden; positions 0, 1 or 2 keep it shown.
            binding.viewSeparator.setVisibility(storePatientWrapper.getPosition()==count? View.GONE: View.VISIBLE);

            binding.patientTxt.setText(patient_name);

            // Screen readers announce the store name for the chevron, while the visible text is
            // the patient name.
            binding.chevron.setContentDescription(storePatientWrapper.getStore().getName());

            binding.patientLayout.setOnClickListener((v) -> onStoreClicked(storePatientWrapper, v));

            AccessibilityUtils.setAccessibilityInfo(binding.patientLayout, itemView.getResources().getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);

            // Read only at bind time, so a change in connectivity shows up after the row is bound
            // again.
            if (!NetworkChecker.isNetworkConnected(App.getAppContext())) {
                binding.patientLayout.setEnabled(false);
            } else {
                binding.patientLayout.setEnabled(true);
            }

        }

    }

}
