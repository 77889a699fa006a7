package ca.lorleria.di;

/**
 * Hands out the builder of the generated {@link AppComponent}.
 */
public final class ComponentFactories {

    private ComponentFactories() {
    }

    public static AppComponent.AppComponentBuilder builder() {
        return DaggerAppComponent.builder();
    }
}
