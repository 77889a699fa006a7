package mk.webfactory.viewbinderadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * An Interface for binding of a single layout types to their ViewHolder.
 */
interface ViewBinder<Holder extends BinderViewHolder, Type> {

    /**
     * The adapter stores this binder on the returned holder, so later binding of that holder
     * reaches this same binder.
     */
    Holder createViewHolder(final ViewGroup parent, final LayoutInflater inflater);
    void  bindViewHolder (final Holder holder, @NonNull final Type item);
}
