/*
 * Serializable value holder that ties an Rx and its workflow to a patient link and a store;
 * toString lists all four fields after the class's simple name.
 */
package app.order

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxWorkflow
import ca.lorleria.network.api.data.Store
import java.io.Serializable

class RxRecord(
    val patientLink: PatientLink,
    val store: Store,
    val rx: Rx,
    val rxWorkflow: RxWorkflow ) : Serializable {

    override fun toString(): String {
        return "${RxRecord::class.java.simpleName}[" +
                "patientLink=$patientLink" +
                ", store=$store" +
                ", rx=$rx" +
                ", rxWorkflow=$rxWorkflow" +
                "]"
    }
}
