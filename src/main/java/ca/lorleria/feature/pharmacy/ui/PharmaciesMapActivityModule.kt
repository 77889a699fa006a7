/*
 * A Dagger module with no bindings of its own; it only includes what PharmacyAllFragmentModule
 * provides.
 */
package ca.lorleria.feature.pharmacy.ui

import dagger.Module

@Module(includes = [PharmacyAllFragmentModule::class])
abstract class PharmaciesMapActivityModule
