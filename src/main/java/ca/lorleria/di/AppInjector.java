package ca.lorleria.di;

import ca.lorleria.App;

/**
 * Injects the given {@link App} instance through the application component.
 */
public final class AppInjector {

    /**
     * instance must be an App; any other type throws ClassCastException.
     */
    public static void injectApp(AppComponent appComponent, Object instance) {
        appComponent.inject((App) instance);
    }
}
