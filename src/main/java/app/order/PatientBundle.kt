/*
 * Carries what was loaded for one linked patient at one store: the link, the patient record, any
 * error raised while loading it, and lists of bulletins, appointments, consents, prescription
 * chains, dispenses, documents and reports. The ids are read through the link rather than stored
 * separately.
 */
package app.order

import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.PatBulletin
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.network.api.data.Store

import java.io.Serializable

class PatientBundle @JvmOverloads constructor(
    val patientLink: PatientLink,
    val store: Store,
    val patientDataLoadingError: Throwable?,
    val patient: Patient?,
    val bulletins: List<PatBulletin?> = listOf(),
    val appointments: List<Appointment?> = listOf(),
    val consents: List<PatientConsent> = listOf(),
    val rxChains: List<RxChainItem?> = listOf(),
    val rxDispenses: List<Rx?> = listOf(),
    val patientDocuments: List<PatientDocument> = listOf(),
    val reports: List<ReportItem?> = listOf()
    ) : Serializable {

    override fun toString(): String {
        return (this.javaClass.simpleName + " {" +
                "patientLink=" + patientLink +
                ", store=" + store +
                ", patientDataLoadingError=" + patientDataLoadingError +
                ", patient=" + patient +
                ", bulletins=" + bulletins +
                ", appointments=" + appointments +
                ", consents=" + consents +
                ", rxChains=" + rxChains +
                ", rxDispenses=" + rxDispenses +
                ", patientDocuments=" + patientDocuments +
                ", reports=" + reports +
                "}")
    }

    /**
     * Read from patientLink on each call; dependentId below likewise returns null when the link
     * has no dependent id.
     */
    fun patientId(): String {
        return patientLink.patientId
    }

    val dependentId: String?
        get() = patientLink.userAccountDependentId
}
