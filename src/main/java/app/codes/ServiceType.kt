/*
 * Holds the string codes naming services, such as welcome consultations, medication reviews,
 * counselling, COVID and influenza immunization, COVID-19 screening and identity verification.
 */
package app.codes

/**
 * Service types.
 */
object ServiceType {
    const val WELCOME_CONSULTATION = "WelcomeConsultation"
    const val MEDICATION_REVIEW = "MedicationReview"
    const val GENERAL_COUNSELING = "GeneralCounseling"
    const val IMMUNIZATION_COVID = "ImmunizationCovid"
    const val IMMUNIZATION_INFLUENZA = "ImmunizationInfluenza"
    const val COVID19_SCREENING = "Covid19Screening"
    const val IDENTITY_VERIFICATION = "IdentityVerification"

}
