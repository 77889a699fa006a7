/*
 * Builds one FetchedPatientData for a single patient link. It starts eight independent loaders as
 * async children of the caller's scope and then collects their results into the matching fields.
 * All loaders share the same use case, link and request, and differ only in which part of the
 * record they fetch. The awaits run in field order, so a slow early load delays reading later
 * results but does not hold up their work, which is already under way.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PatientBundleLoader(
    private val link: PatientLink,
    private val useCase: FetchPatientDataUseCase,
    private val request: FetchRequest
) {
    // start all loads concurrently, then await each result in turn
    suspend operator fun invoke(scope: CoroutineScope): FetchedPatientData {
        // Only the patient loader is invoked without a scope. The other seven receive the async
        // block's own CoroutineScope, so any coroutines they start become children of that
        // deferred.
        val patientDeferred = scope.async { PatientLoader(useCase, link, request).invoke() }
        val bulletinsDeferred = scope.async { LoadPatBulletinsLambda(useCase, link, request).invoke(this) }
        val appointmentsDeferred = scope.async { LoadAppointmentsLambda(useCase, link, request).invoke(this) }
        val rxChainsDeferred = scope.async { RxChainLoader(useCase, link, request).invoke(this) }
        val rxItemsDeferred = scope.async { RxLoader(useCase, link, request).invoke(this) }
        val patientConsentsDeferred = scope.async { ConsentLoader(useCase, link, request).invoke(this) }
        val patientDocumentsDeferred = scope.async { DocumentLoader(useCase, link, request).invoke(this) }
        val reportItemsDeferred = scope.async { ReportItemLoader(useCase, link, request).invoke(this) }

        // Each await is passed through useCase.runInScope, so every field holds whatever that call
        // returns for its awaited deferred.
        return FetchedPatientData(
            link = link,
            patientResponse = useCase.runInScope {  AwaitPatientLambda(patientDeferred).invoke() },
            patientBulletinsResponse = useCase.runInScope {  AwaitPatBulletinsLambda(bulletinsDeferred).invoke() },
            appointmentsResponse = useCase.runInScope {  AwaitAppointmentsLambda(appointmentsDeferred).invoke() },
            rxChainItemsResponse = useCase.runInScope {  AwaitRxChainItemsLambda(rxChainsDeferred).invoke() },
            rxItemsResponse = useCase.runInScope {  AwaitRxLambda(rxItemsDeferred).invoke() },
            patientConsentsResponse = useCase.runInScope {  AwaitPatientConsentsLambda(patientConsentsDeferred).invoke() },
            patientDocumentsResponse = useCase.runInScope {  AwaitPatientDocumentsLambda(patientDocumentsDeferred).invoke() },
            reportItemsResponse = useCase.runInScope {  AwaitReportItemsLambda(reportItemsDeferred).invoke() }
        )
    }
}
