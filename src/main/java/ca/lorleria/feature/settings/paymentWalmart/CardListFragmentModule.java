/*
 * Lets dagger.android inject CardListFragment. A fragment-scoped subcomponent is declared, and its
 * factory is bound into the injector-factory map under the fragment's class, where the dispatching
 * injector looks it up.
 */
package ca.lorleria.feature.settings.paymentWalmart;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
    subcomponents = {
        CardListFragmentModule.CardListFragmentSubcomponent.class
    }
)
public abstract class CardListFragmentModule {
  // The module only declares bindings and is never instantiated.
  private CardListFragmentModule() {
  }

  @FragmentScope
  @Subcomponent
  public interface CardListFragmentSubcomponent extends AndroidInjector<CardListFragment> {
    @Subcomponent.Factory
    interface CardListFragmentSubcomponentFactory extends AndroidInjector.Factory<CardListFragment> {
    }
  }

  // The subcomponent factory serves as this fragment's AndroidInjector.Factory. The map key is
  // CardListFragment.class.
  @Binds
  @IntoMap
  @ClassKey(CardListFragment.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      CardListFragmentSubcomponent.CardListFragmentSubcomponentFactory builder);
}
