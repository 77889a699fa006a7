package ca.lorleria.feature.delivery.consultation

import androidx.annotation.StringRes
import ca.lorleria.util.Preconditions
import ca.walmart.pharmacy.R
import app.codes.CounselingResponse

/**
 * Code values and text descriptions for the consultation reason selection on the delivery
 * consultation page.
 */
class CounselingRequested private constructor(val code: String, @StringRes val labelResId: Int) {

    /**
     * The constructor is private, so these companion instances are the only values.
     */
    companion object {

        @JvmField
        val UNKNOWN = CounselingRequested(
            CounselingResponse.UNKNOWN.counselingRequestedCode,
            R.string.dlv_consultation_reason_placeholder
        )
        @JvmField
        val DECLINED_HAD_BEFORE = CounselingRequested(
            CounselingResponse.DECLINED_HAD_BEFORE.counselingRequestedCode,
            R.string.dlv_consultation_reason1
        )
        @JvmField
        val DECLINED_COUNSELED_BY_DOCTOR = CounselingRequested(
            CounselingResponse.DECLINED_COUNSELED_BY_DOCTOR.counselingRequestedCode,
            R.string.dlv_consultation_reason2
        )
        @JvmField
        val DECLINED_COUNSELED_BY_PHARMACIST = CounselingRequested(
            CounselingResponse.DECLINED_COUNSELED_BY_PHARMACIST.counselingRequestedCode,
            R.string.dlv_consultation_reason3
        )
        @JvmField
        val DECLINED_WILL_CALL_PHARMACY_IF_NEEDED = CounselingRequested(
            CounselingResponse.DECLINED_WILL_CALL_PHARMACY_IF_NEEDED.counselingRequestedCode,
            R.string.dlv_consultation_reason4
        )
        @JvmField
        val DECLINED_COUNSELING_NOT_NEEDED = CounselingRequested(
            CounselingResponse.DECLINED_COUNSELING_NOT_NEEDED.counselingRequestedCode,
            R.string.dlv_consultation_reason5
        )

        /**
         * This order sets the dropdown positions, with UNKNOWN at position 0 as the placeholder
         * entry. The adapter reads labels by indexing this list.
         */
        @JvmField
        val ALL: List<CounselingRequested> = listOf(
            UNKNOWN,
            DECLINED_HAD_BEFORE,
            DECLINED_COUNSELED_BY_DOCTOR,
            DECLINED_COUNSELED_BY_PHARMACIST,
            DECLINED_WILL_CALL_PHARMACY_IF_NEEDED,
            DECLINED_COUNSELING_NOT_NEEDED
        )

        @JvmStatic
        fun fromCode (code: String): CounselingRequested {
            // An empty code maps to UNKNOWN.
            if( code.isEmpty()){
                return UNKNOWN
            }
            for (counselingRequested in ALL) {

                // Matching ignores case, and the first match in ALL wins.
                if (counselingRequested.code.equals(other = code, ignoreCase = true)) {
                    return counselingRequested
                }
            }

            // A non-empty code that matches no entry fails the not-null check instead of returning
            // a value.
            return Preconditions.checkNotNull<CounselingRequested>(null)
        }

    }

}
