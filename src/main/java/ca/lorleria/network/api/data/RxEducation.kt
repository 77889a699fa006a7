/*
 * Carries education content for one drug, plus an optional patientId and rxNum that callers may
 * set after construction. Equality and hashing are written by hand over all nine fields and handle
 * null in the two optional ones.
 */
package ca.lorleria.network.api.data

data class RxEducation(
    val sections: List<RxSectionItem>,
    val copyrightText: String,
    val labelName: String,
    val tallman: String,
    val therapeuticAdvisorType: String,
    val therapeuticAdvisorTypeText: String,
    val tradeName: String,
    var patientId: String? = null,
    var rxNum: Int? = null
) {

    /**
     * Compares every field that hashCode uses, so equal educations hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || RxEducation::class.java != other::class.java) return false

        val education = other as RxEducation
        return sections == education.sections &&
                copyrightText == education.copyrightText &&
                labelName == education.labelName &&
                tallman == education.tallman &&
                therapeuticAdvisorType == education.therapeuticAdvisorType &&
                therapeuticAdvisorTypeText == education.therapeuticAdvisorTypeText &&
                tradeName == education.tradeName &&
                patientId == education.patientId &&
                rxNum == education.rxNum
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with the usual multiplier of 31: each step
        // takes 31 times the running value and adds the next field's hash. The two nullable fields
        // add 0 when null, so an education without a patientId or rxNum still hashes without
        // error.
        var result = sections.hashCode()
        result = 31 * result + copyrightText.hashCode()
        result = 31 * result + labelName.hashCode()
        result = 31 * result + tallman.hashCode()
        result = 31 * result + therapeuticAdvisorType.hashCode()
        result = 31 * result + therapeuticAdvisorTypeText.hashCode()
        result = 31 * result + (tradeName.hashCode())
        result = 31 * result + (patientId?.hashCode() ?: 0)
        result = 31 * result + (rxNum?.hashCode() ?: 0)
        return result
    }
}
