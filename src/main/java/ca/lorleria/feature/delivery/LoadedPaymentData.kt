/*
 * Holds the payment methods, each wrapped with a flag, together with the selected method, which
 * may be null.
 */
package ca.lorleria.feature.delivery

import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.usecase.GetPaymentMethodsUseCase

data class LoadedPaymentData(
    val payMethods: List<FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>>,
    val selectedPayMethod: GetPaymentMethodsUseCase.PaymentMethodItem?
)
