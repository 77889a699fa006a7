package app.codes

/**
 * Submission status, including an unknown state.
 */
object QuestionnaireStatus {
    /**
     * Unlike SubmissionStatus, this includes unknown; the other three strings match.
     */
    const val unknown = "Unknown"
    const val completed = "Completed"
    const val submitted = "Submitted"
    const val notSubmitted = "NotSubmitted"
}
