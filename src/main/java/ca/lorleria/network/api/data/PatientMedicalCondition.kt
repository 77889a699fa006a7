/*
 * Describes one coded medical condition of a patient, or a marker that the patient has no known
 * condition.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Only text may be null, so callers must handle its absence.
 */
data class PatientMedicalCondition
(
    /**
     * 病情 ID
     */
    val id: String,

    /**
     * 病情的文字说明，可能为空。
     */
    val text: String?,

    /**
     * 该病情的编码。
     */
    val code: String,

    /**
     * 编码类型的描述文本。
     */
    val codeTypeText: String,

    /**
     * 该病情编码所使用的编码类型。
     */
    val codeType: String,

    /**
     * 当患者没有已知病情时为 true。
     */
    val isNoKnownCondition: Boolean
): Serializable
