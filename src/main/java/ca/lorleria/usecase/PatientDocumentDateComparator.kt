package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientDocument

// Orders documents by generation date, newest first.
class PatientDocumentDateComparator : Comparator<PatientDocument> {
    /**
     * The reversed arguments give newest first. Because compareValues ranks null lowest, documents
     * without a date sort last.
     */
    override fun compare(o1: PatientDocument, o2: PatientDocument): Int = compareValues(o2.dateGenerated, o1.dateGenerated)
}
