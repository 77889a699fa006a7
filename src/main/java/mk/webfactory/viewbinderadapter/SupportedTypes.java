/*
 * Class list that a type binder accepts, filled through Builder and read directly by the adapter
 * as types and count.
 */
package mk.webfactory.viewbinderadapter;

import java.util.ArrayList;

/**
 * The classes a {@link TypeViewBinder} can bind.
 */
public class SupportedTypes<T> {

    public static <T> Builder<T> newBuilder() {
        return new Builder<>();
    }

    public static final class Builder<T> {

        final ArrayList<Class<? extends T>> types = new ArrayList<>(2);

        public <SubT extends T> Builder<T> add(Class<SubT> type) {
            types.add(type);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <S extends T> SupportedTypes<S> build() {
            return (SupportedTypes<S>) new SupportedTypes<>(this);
        }

    }

    final ArrayList<Class<? extends T>> types;
    final int count;

    /**
     * Keeps the builder's own list rather than a copy and fixes count at this moment, so classes
     * added to the builder after build appear in types but are not counted.
     */
    SupportedTypes(final Builder<T> builder) {

        types = builder.types;
        count = types.size();
    }

}
