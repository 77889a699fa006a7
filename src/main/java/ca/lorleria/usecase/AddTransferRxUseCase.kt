/*
 * Passes an AddTransferRxRequestBody straight to CartRepository.addTransferRx from a suspend call;
 * nothing here catches errors, so any repository failure reaches the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.messages.AddTransferRxRequestBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddTransferRxUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {

    suspend fun addTransferRx(request: AddTransferRxRequestBody) {
        cartRepository.addTransferRx(request)
    }
}
