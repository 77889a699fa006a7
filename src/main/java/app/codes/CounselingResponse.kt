package app.codes

/**
 * Response option to a Counseling request.
 *
 * @param counselingRequestedCode Counseling requested code for each [CounselingResponse] type.
 */
enum class CounselingResponse(val counselingRequestedCode: String) {
    /**
     * Each code is the constant name in PascalCase without underscores, e.g. DECLINED_HAD_BEFORE
     * gives "DeclinedHadBefore".
     */
    UNKNOWN("Unknown"),
    ACCEPTED("Accepted"),
    DECLINED_COUNSELING_NOT_NEEDED("DeclinedCounselingNotNeeded"),
    DECLINED_HAD_BEFORE("DeclinedHadBefore"),
    DECLINED_COUNSELED_BY_DOCTOR("DeclinedCounseledByDoctor"),
    DECLINED_COUNSELED_BY_PHARMACIST("DeclinedCounseledByPharmacist"),
    DECLINED_WILL_CALL_PHARMACY_IF_NEEDED("DeclinedWillCallPharmacyIfNeeded"),
}
