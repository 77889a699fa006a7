/*
 * Wraps the patient's store link list in one serializable object.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class PatientLinkList
(
    /**
     * 病人与门店的链接列表。
     */
    val patStoreLinkList: List<PatientLink>
): Serializable
