/*
 * Shows a list of PatientNotification rows, each with a switch, by handing creation and binding to
 * a single PatientNotificationBinder inside a ViewBinderAdapter. The adapter keeps its own copy of
 * the notifications, and setNotifications and clearAll replace that copy and redraw every row.
 * Switch changes go to the OnNotificationToggleListener given at construction.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.PatientNotification;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public final class PatientNotificationAdapter extends RecyclerView.Adapter<BinderViewHolder> {
    private final ViewBinderAdapter binder;
    private final List<PatientNotification> notifications;

    public PatientNotificationAdapter(OnNotificationToggleListener listener) {
        binder = new ViewBinderAdapter()
                .addViewBinder(new PatientNotificationBinder(listener));
        this.notifications = new ArrayList<>();
    }

    public void clearAll() {
        notifications.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list
     * appear only after another call.
     */
    public void setNotifications(List<PatientNotification> notifications) {
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        binder.bindViewHolder(holder, notifications.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binder.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Delegates the view type to the binder adapter; the only registered binder accepts every
     * PatientNotification, so all rows share that binder's type.
     */
    @Override
    public int getItemViewType(int position) {
        return binder.getItemViewType(notifications.get(position));
    }

    /**
     * ViewHolder listener.
     */
    public interface OnNotificationToggleListener {
        void onNotificationToggled(PatientNotification notification, boolean checked);
    }

}
