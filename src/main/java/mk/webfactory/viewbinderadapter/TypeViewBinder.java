package mk.webfactory.viewbinderadapter;

/**
 * {@link ViewBinder} for items whose class is one of a fixed set, known when the binder is added.
 */
public interface TypeViewBinder<Holder extends BinderViewHolder, Type> extends ViewBinder<Holder, Type> {

    SupportedTypes<? extends Type> getSupportedTypes();

}
