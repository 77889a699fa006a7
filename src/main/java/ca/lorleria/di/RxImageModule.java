/*
 * Connects RxImageActivity to dagger.android. Its class keys the subcomponent factory bound below,
 * and the created subcomponent uses the feature RxImageModule to inject that activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.rx.image.RxImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RxImageModule.RxImageSubcomponent.class)
public abstract class RxImageModule {
    private RxImageModule() {
    }

    /**
     * The map value is a Provider, so a factory is obtained only when this activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(RxImageActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(RxImageSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.rx.image.RxImageModule.class)
    public interface RxImageSubcomponent extends AndroidInjector<RxImageActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RxImageActivity> {
        }
    }
}
