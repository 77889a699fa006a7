/*
 * Wipes cached state across eleven repositories with a single suspend call. Despite its name,
 * refreshAll only calls each repository's clear or reset method and loads no new data. The calls
 * run one after another in the listed order. If one throws, the repositories after it keep their
 * cached data.
 */
package ca.lorleria.datasources.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepositorySyncer @Inject constructor(

    private val cartRepository: CartRepository,
    private val notificationRepository: NotificationRepository,
    private val patientRepository: PatientRepository,
    private val reportRepository: ReportRepository,
    private val rxRepository: RxRepository,
    private val arRepository: ArRepository,
    private val storeRepository: StoreRepository,
    private val userRepository: DependentRepository,
    private val bulletinsRepository: BulletinRepository,
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository
) {
    suspend fun refreshAll() {
        // Clear all repositories
        cartRepository.clearCache()
        // Notifications are cleared through reset rather than a clearCache method.
        notificationRepository.reset()
        patientRepository.clearPatientCache()
        reportRepository.clearCache()
        rxRepository.clear()
        arRepository.clearCache()
        storeRepository.clearCache()
        // The field named userRepository holds a DependentRepository, so this clears dependent
        // data.
        userRepository.clearCache()

        bulletinsRepository.clearCache()
        orderRepository.clearCache()
        paymentRepository.clearCache()

    }
}
