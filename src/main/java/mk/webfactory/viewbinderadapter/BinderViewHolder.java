package mk.webfactory.viewbinderadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder that remembers the {@link ViewBinder} which created it, so the adapter can bind it with the same one.
 */
public abstract class BinderViewHolder extends RecyclerView.ViewHolder {

    ViewBinder binder;

    public BinderViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

}
