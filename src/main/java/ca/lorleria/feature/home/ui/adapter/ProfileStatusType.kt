package ca.lorleria.feature.home.ui.adapter

/**
 * The status a profile card can show. Entries without docs have no panel in ProfileStatusBinder.
 */
enum class ProfileStatusType {
    /**
     * Message to display for a submitted PatientLink.
     *
     * Required args:
     * If the PatientLink is a dependent's, the name of the dependent is required.
     */
    SUBMITTED,

    /**
     * Message to display when a submitted PatientLink failed.
     *
     * Required args:
     * If the PatientLink is a dependent's, the name of the dependent is required.
     */
    FAILED,

    /**
     * PARTIAL_INFORMATION, REVIEW_AND_PAY and IDENTITY_VALIDATION_REQUIRED make
     * ProfileStatusBinder.bind throw IllegalStateException.
     */
    PARTIAL_INFORMATION,

    /**
     * Message to display when a submitted PatientLink does not match.
     *
     * Required args:
     * None
     */
    MISMATCHED,

    /**
     * Message to display when the PatientLink has expired, showing its expiry date.
     *
     * Required args:
     * None
     */
    EXPIRED,

    REVIEW_AND_PAY,

    IDENTITY_VALIDATION_REQUIRED,

    /**
     * Error to display when the PatientLink details couldn't be loaded.
     *
     * Required args:
     * None
     */
    LOADING_ERROR,
}
