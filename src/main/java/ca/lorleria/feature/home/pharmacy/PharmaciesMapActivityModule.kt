/*
 * A Dagger module with no bindings of its own; it only includes PharmacyAllFragmentModule.
 */
package ca.lorleria.feature.home.pharmacy

import dagger.Module

@Module(includes = [PharmacyAllFragmentModule::class])
abstract class PharmaciesMapActivityModule
