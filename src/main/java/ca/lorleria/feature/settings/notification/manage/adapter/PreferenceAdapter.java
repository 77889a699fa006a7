/*
 * Lists notification preference rows, one per NotificationPreference role. Rows go through a
 * ViewBinderAdapter holding a PreferenceBinder and a PreferenceViewBinder that share one
 * OnRoleSelectedListener. The roles list sets the row count and each row's item. The user's saved
 * Preference values are only handed to the binders so rows can show the current choice.
 * PreferenceBinder keeps references to this adapter's own lists, so the clears and refills done
 * here are what it reads on the next bind.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.Preference;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

import pharmacy.notifications.NotificationPreference;

public final class PreferenceAdapter extends RecyclerView.Adapter<BinderViewHolder> {
    private PreferenceBinder listBinder;
    private PreferenceViewBinder roleBinder;

    private final ViewBinderAdapter binderAdapter;
    private final List<Preference> preferences;
    private final List<NotificationPreference> roles;

    public PreferenceAdapter(OnRoleSelectedListener listener) {
        listBinder = new PreferenceBinder(listener);
        roleBinder = new PreferenceViewBinder(listener);

        this.binderAdapter = new ViewBinderAdapter()
                .addViewBinder(listBinder)
                .addViewBinder(roleBinder);
        this.preferences = new ArrayList<>();
        this.roles = new ArrayList<>();
    }

    public void clearAll() {
        preferences.clear();
        roles.clear();
        notifyDataSetChanged();
    }

    /**
     * Rows read the saved values only when bound, so the notifyDataSetChanged call is what makes
     * every visible row show them.
     */
    public void setPreferences(List<Preference> preferences) {
        this.preferences.clear();
        this.preferences.addAll(preferences);
        roleBinder.setPreferences(this.preferences);
        listBinder.setPreferences(this.preferences);
        notifyDataSetChanged();
    }

    /**
     * The same list object goes to both binders, so they read exactly the rows this adapter shows.
     */
    public void setRoles(List<NotificationPreference> roles) {
        this.roles.clear();
        this.roles.addAll(roles);
        roleBinder.setItems(this.roles);
        listBinder.setRoles(this.roles);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        // Positions index the roles list; saved preferences never become rows of their own.
        binderAdapter.bindViewHolder(holder, roles.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binderAdapter.getItemViewType(roles.get(position));
    }

    /**
     * ViewHolder listener.
     */
    public interface OnRoleSelectedListener {
        void onRoleSelected(NotificationPreference role, String selectedValue, String selectedLabel);
    }

}
