/*
 * Combines several sub-binders behind one view holder type. Subclasses register SharedViewBinder
 * instances, and both the support check and binding ask them in registration order, so the first
 * one that accepts an item handles it. Creating the view holder is left to the subclass.
 */
package mk.webfactory.viewbinderadapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * An abstract base class for DynamicTypeViewBinders where each supported type needs its own logic for binding, though they all use the same ViewHolder.
 */
public abstract class SharedViewDynamicTypeBinder<Holder extends BinderViewHolder> implements DynamicTypeViewBinder<Holder> {

    public interface SharedViewBinder<Holder extends BinderViewHolder, Type> {

        boolean isSupportedForBind(@NonNull Object item);
        void  bindViewHolder (Holder holder, @NonNull Type item);

    }

    /**
     * Raw-typed list whose order decides which sub-binder wins when more than one accepts the same
     * item.
     */
    private final ArrayList<SharedViewBinder> binders = new ArrayList<>(2);

    @Override
    public final void bindViewHolder(final Holder holder, @NonNull final Object item) {

        for (int i = 0; i < binders.size(); i++) {

            final SharedViewBinder binder = binders.get(i);
            if (binder.isSupportedForBind(item)) {

                //noinspection unchecked
                binder.bindViewHolder(holder, item);
                return;
            }
        }

        throw new IllegalStateException("No registered SharedViewBinder for " + item);
    }

    @Override
    public boolean isSupportedForBind(@NonNull final Object item) {
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).isSupportedForBind(item)) {
                return true;
            }
        }
        return false;
    }

    public final void registerSharedViewBinder(final SharedViewBinder<Holder, ?> sharedViewBinder) {

        Preconditions.checkNotNull(sharedViewBinder);
        binders.add(sharedViewBinder);
    }

}
