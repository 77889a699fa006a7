package app.order

/**
 * Data structure for displaying an order for a patient.
 */
data class PatientOrder(val patientName: String, val itemsList: List<ItemName>)
