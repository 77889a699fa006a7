/*
 * Dagger module that only includes CardListModule's bindings.
 */
package ca.lorleria.feature.settings.paymentWalmart

import dagger.Module

@Module(includes = [CardListModule::class])
abstract class CardsHostModule
