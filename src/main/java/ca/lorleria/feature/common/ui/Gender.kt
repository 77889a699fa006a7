/*
 * Maps integer gender codes to fixed Parcelable instances, each pairing a code with a string
 * resource for its display name.
 */
package ca.lorleria.feature.common.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import ca.lorleria.util.Preconditions
import ca.walmart.pharmacy.R
import kotlinx.parcelize.Parcelize

@Parcelize
class Gender(
    val code: Int,
    @StringRes
    val nameResId: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val EMPTY = Gender(0, R.string.common_empty)

        @JvmField
        val NON_BINARY = Gender(9, R.string.gender_non_binary)

        @JvmField
        val FEMALE = Gender(2, R.string.gender_female)

        @JvmField
        val MALE = Gender(1, R.string.gender_male)

        /**
         * Leaves EMPTY out, so the list holds only the real choices and fromCode has to handle
         * code 0 on its own.
         */
        @JvmField
        val VALUES: List<Gender> = listOf(FEMALE, MALE, NON_BINARY)

        @JvmStatic
        fun fromCode(code: Int): Gender {
            // Code 0 returns EMPTY before the scan; other codes are matched one by one, so 9
            // returns NON_BINARY.
            if (code == 0) {
                return EMPTY
            }
            for (t in VALUES) {
                if (t.code == code) {
                    return t
                }
            }
            return Preconditions.checkNotNull(null)!!
        }
    }
}
