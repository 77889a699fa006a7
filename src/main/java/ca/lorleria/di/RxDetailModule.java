/*
 * Gives RxDetailActivity an injector. The factory bound into the activity-keyed map creates a
 * subcomponent, configured by the feature RxDetailModule, for each activity instance injected.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RxDetailModule.RxDetailSubcomponent.class)
public abstract class RxDetailModule {
    private RxDetailModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RxDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(RxDetailSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.rx.detail.ui.RxDetailModule.class)
    public interface RxDetailSubcomponent extends AndroidInjector<RxDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RxDetailActivity> {
        }
    }
}
