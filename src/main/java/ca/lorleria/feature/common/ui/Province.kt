/*
 * Holds a fixed set of Canadian province and territory instances, each pairing a two-letter code
 * with a name string resource. It also provides lookup by code and an input mask string per code.
 * fromCode matches codes against all without regard to case. EMPTY stands for the empty code and
 * is not in all.
 */
package ca.lorleria.feature.common.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import ca.lorleria.util.Preconditions
import ca.walmart.pharmacy.R
import kotlinx.parcelize.Parcelize

@Parcelize
class Province private constructor(
    val code: String,
    @StringRes
    val nameResId: Int,
) : Parcelable {

    /**
     * Prints the resource ID under the label provResId.
     */
    override fun toString(): String {
        return "Province{" +
                "code='" + code + '\'' +
                ", provResId=" + nameResId +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val EMPTY = Province("", R.string.common_empty)

        @JvmField
        val ON = Province("ON", R.string.common_ontario)

        @JvmField
        val QC = Province("QC", R.string.common_quebec)

        @JvmField
        val NS = Province("NS", R.string.common_nova_scotia)

        @JvmField
        val NB = Province("NB", R.string.common_new_brunswick)

        @JvmField
        val MB = Province("MB", R.string.common_manitoba)

        @JvmField
        val BC = Province("BC", R.string.common_british_columbia)

        @JvmField
        val PE = Province("PE", R.string.common_prince_edward_island)

        @JvmField
        val SK = Province("SK", R.string.common_saskatchewan)

        @JvmField
        val AB = Province("AB", R.string.common_alberta)

        @JvmField
        val NL = Province("NL", R.string.common_newfoundland_and_labrador)

        @JvmField
        val NT = Province("NT", R.string.common_northwest_territories)

        @JvmField
        val YT = Province("YT", R.string.common_yukon)

        @JvmField
        val NU = Province("NU", R.string.common_nunavut)

        /**
         * Declared as a var, so it can be reassigned, and fromCode searches whatever list it then
         * holds.
         */
        @JvmField
        var all: List<Province> = listOf(
            ON, QC, NS, NB, MB, BC, PE, SK, AB, NL, NT, YT, NU
        )

        /**
         * Unlike fromCode, this matches exactly and with case, so "on", an empty code or an
         * unknown code returns null. Each mask ends with a trailing space.
         */
        @JvmStatic
        fun getMask(provinceCode: String): String? {
            return when (provinceCode) {
                AB.code -> "00000-0000 "
                BC.code, NS.code -> "0000-000-000 "
                MB.code, NB.code, SK.code, YT.code -> "000-000-000 "
                NL.code -> "000-000-000-000 "
                NT.code -> "N0000000 "
                ON.code -> "0000-000-000-XX "
                QC.code -> "XXXX-0000-0000 "
                PE.code -> "00000000 "
                NU.code -> "X0000000 "
                else -> null
            }
        }

        @JvmStatic
        fun fromCode(code: String): Province {
            // An empty string returns EMPTY before the scan; otherwise "qc" finds QC because the
            // comparison ignores case.
            if (code.isEmpty()) {
                return EMPTY
            }
            for (q in all) {
                if (q.code.equals(code, ignoreCase = true)) {
                    return q
                }
            }
            // Reached only when no entry in all matches the code.
            return Preconditions.checkNotNull<Province>(null)
        }
    }
}
