/*
 * Dagger bindings for the edit-dependent activity: registers injectors for two fragments, binds
 * each one's presenter contract to an implementation, and reads the dependent's id and type from
 * the launch intent, with the presenters and intent values all scoped to the activity.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class EditDependentFragmentModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract EditDependentFragment contributeEditDependentFragmentInjector();

    @Binds
    @ActivityScope
    abstract ProfileEditContract.ProfileEditPresenter bindPresenter(DependentEditPresenterImpl presenter);

    @Provides
    @ActivityScope
    @Named("dependentId")
    static String provideDependentId(EditDependentActivity activity) {
        // Null when the intent lacks this extra; the generated factory's null check then throws.
        return activity.getIntent().getStringExtra("extra_dependent_id");
    }

    @Provides
    @ActivityScope
    static DependentType provideDependentType(EditDependentActivity activity) {
        // Another Serializable type stored under this key throws ClassCastException from the cast.
        return (DependentType) activity.getIntent().getSerializableExtra("extra_dependent_type");
    }

    @ContributesAndroidInjector
    @FragmentScope
    abstract EditPetFragment contributeEditPetFragmentInjector();

    @Binds
    @ActivityScope
    abstract DependentEditContract.DependentEditPresenter bindEditPetPresenter(PetProfileEditPresenter presenter);
}
