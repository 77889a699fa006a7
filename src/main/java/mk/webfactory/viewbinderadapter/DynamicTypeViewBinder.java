package mk.webfactory.viewbinderadapter;

import androidx.annotation.NonNull;

/**
 * {@link ViewBinder} interface with ability to dynamically decide if it supports a specific object, during runtime.
 */
public interface DynamicTypeViewBinder<Holder extends BinderViewHolder> extends ViewBinder<Holder, Object> {

    /**
     * Receives a non-null item. Returning true lets the adapter route this item's view type and
     * binding here.
     */
    boolean isSupportedForBind(@NonNull Object item);

}
