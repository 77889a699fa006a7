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
     * Only the section lists are compared; the labels, the trade name, patientId and rxNum do not
     * affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || RxEducation::class.java != other::class.java) return false

        val education = other as RxEducation
        return sections == education.sections
    }

    override fun hashCode(): Int {
        var result = sections.hashCode()
        result = 31 * result + copyrightText.hashCode()
        result = 31 * result + labelName.hashCode()
        result = 31 * result + tallman.hashCode()
        result = 31 * result + therapeuticAdvisorType.hashCode()
        result = 31 * result + therapeuticAdvisorTypeText.hashCode()
        result = 31 * result + (tradeName.hashCode())
        // A null patientId or rxNum contributes 0.
        result = 31 * result + (patientId?.hashCode() ?: 0)
        result = 31 * result + (rxNum?.hashCode() ?: 0)
        return result
    }
}
