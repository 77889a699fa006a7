/*
 * Maps items to integer view types and back to the binder that creates and binds their holder.
 * Classes registered through a TypeViewBinder get typesOffset plus their index in typeBinders.
 * Dynamic binders come after them, at typesOffset plus the class count plus their list index.
 * createViewHolder stores the chosen binder on the new holder, and bindViewHolder later calls that
 * stored binder, so binding needs a holder made here. Registering a binder after view types have
 * been handed out can shift those numbers.
 */
package mk.webfactory.viewbinderadapter;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Delegates view holder creation and binding to registered TypeViewBinders and DynamicTypeViewBinders.
 */
public final class ViewBinderAdapter {

    private final int                  typesOffset;
    private final ArrayMap<Class, TypeViewBinder> typeBinders;
    private final ArrayList<DynamicTypeViewBinder>  dynamicBinders;

    public ViewBinderAdapter() { this(0); }

    public ViewBinderAdapter(final int typesOffset) {

        if (typesOffset < 0) {
            throw new IllegalArgumentException("Offset must be greater than -1.");
        }

        this.typesOffset   = typesOffset;
        this.typeBinders    = new ArrayMap<>(4);
        this.dynamicBinders = new ArrayList<>(4);
    }

    /**
     * @return A ViewHolder created by the ViewBinder registered for the specified view type.
     * @throws IllegalArgumentException when no registered ViewBinder was found for the specified view type.
     */
    public BinderViewHolder createViewHolder(final ViewGroup parent, final int viewType, @Nullable LayoutInflater inflater) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        final ViewBinder viewBinder = findBinderForType(viewType);
        if (viewBinder == null) {
            throw new IllegalArgumentException("No registered ViewBinder for viewType " + viewType);
        }

        final BinderViewHolder newViewHolder = viewBinder.createViewHolder(parent, inflater);

        newViewHolder.binder = viewBinder;

        return newViewHolder;
    }

    /**
     * @return The ViewHolder binder or null.
     */
    @Nullable
    private ViewBinder findBinderForType(final int viewType) {

        // Reverses getItemViewType. For example, with offset 100, two class entries and one
        // dynamic binder, 101 gives class index 1, while 102 gives bound 2, sliced 0, which is the
        // first dynamic binder, and 103 gives null.
        final int boundValue = (viewType - typesOffset);
        final int simpleBindersCount = typeBinders.size();

        if (boundValue < simpleBindersCount) {
            return typeBinders.valueAt(boundValue);
        } else {

            final int slicedBoundValue = boundValue - simpleBindersCount;
            return dynamicBinders.size() > slicedBoundValue ? dynamicBinders.get(slicedBoundValue) : null;
        }
    }

    public int getItemViewType(final Object item) {

        Preconditions.checkNotNull(item);

        // Exact class lookup, so a subclass of a registered class is not matched here and falls
        // through to the dynamic binders.
        final int foundIndex = typeBinders.indexOfKey(item.getClass());

        if (foundIndex < 0) {
            final int dynamicIndex = findDynamicBinderIndexFor(item);
            if (dynamicIndex < 0) {
                throw new IllegalStateException("No registered ViewBinder for " + item);
            }
            // Dynamic types come after all class types, and the first matching dynamic binder in
            // registration order wins.
            return typesOffset + typeBinders.size() + dynamicIndex;
        }

        return typesOffset + foundIndex;
    }

    private int findDynamicBinderIndexFor(final Object item) {

        final int binderCount = dynamicBinders.size();
        for (int i = 0; i < binderCount; i++) {
            if (dynamicBinders.get(i).isSupportedForBind(item)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * @throws IllegalStateException if more than one TypeViewBinder is registered to support the same class
     */
    public ViewBinderAdapter addViewBinder(final TypeViewBinder binder) {

        final SupportedTypes types = binder.getSupportedTypes();
        Preconditions.checkNotNull(types);
        Preconditions.checkElementIndex(0, types.count, "Empty supportedTypes array.");

        Class type;
        for (int i = 0; i < types.count; i++) {
            type = (Class) types.types.get(i);
            // put replaces any earlier binder before returning it, so on a duplicate the new
            // binder has already taken that class, and the classes before it in the loop stay
            // registered.
            if (typeBinders.put(type, binder) != null) {
                throw new IllegalStateException("Multiple TypeViewBinder registered for binding with " + type.getName());
            }
        }

        return this;
    }

    public ViewBinderAdapter addViewBinder(final DynamicTypeViewBinder binder) {

        Preconditions.checkNotNull(binder);

        dynamicBinders.add(binder);
        return this;
    }

    public void bindViewHolder(final BinderViewHolder holder, @NonNull final Object item) {
        // Relies on holder.binder having been set by createViewHolder.
        holder.binder.bindViewHolder(holder, item);
    }

    /**
     * Valid view types run from typesOffset up to typesOffset plus this count minus one.
     */
    public int getItemViewTypesCount() {
        return typeBinders.size() + dynamicBinders.size();
    }

}
