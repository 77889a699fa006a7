/*
 * Three submission codes; QuestionnaireStatus repeats them and adds "Unknown".
 */
package app.codes

/**
 * Submission status.
 */
object SubmissionStatus {
    const val completed = "Completed"
    const val submitted = "Submitted"
    const val notSubmitted = "NotSubmitted"
}
