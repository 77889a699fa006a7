package ca.lorleria.util

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import timber.log.Timber

/**
 * This class contains various helpful utility methods for dealing with phone numbers.
 */
class PhoneUtils {

    companion object {
        /**
         * Region used to parse numbers written without a leading plus and country code.
         */
        const val DEFAULT_REGION = "CA"

        /**
         * Checks to see if the device's network country matches the indicated [providerMcc] code.
         *
         * @param providerMcc the MCC of the service provider
         * @return `true` if the provider and the device are in the same country, `false` otherwise
         */
        @JvmStatic
        fun isNetworkCountry(context: Context, providerMcc: String) : Boolean {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val localeRegion = manager.networkCountryIso
            return localeRegion.equals(providerMcc, ignoreCase = true)
        }

        /**
         * Checks to see if the given phone number is a (potentially) valid phone number using Google's PhoneNumberUtil.
         *
         * @param phoneNumber the phone number to check
         * @return `true` if the phone number might exist, `false` otherwise
         */
        @JvmStatic
        fun isValidPhoneNumber(phoneNumber: String): Boolean {
            if (isBlank(phoneNumber)) {
                return false
            }
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            try {
                // Input without a leading plus is read in the CA region; "+44 ..." keeps country
                // code 44 and is then rejected.
                val phone: Phonenumber.PhoneNumber = phoneNumberUtil.parse(phoneNumber, DEFAULT_REGION)
                // Reject numbers whose country code is present and is not 1
                if (phone.hasCountryCode() && phone.countryCode != 1) {
                    return false
                }

                // isValidNumber checks length and prefix patterns for the region, not whether the
                // line is in service.
                return phoneNumberUtil.isValidNumber(phone)
            } catch (e: NumberParseException) {
                // Unparsable input is logged at debug level and falls through to false rather than
                // throwing.
                Timber.d(e, "Error parsing phone number ($phoneNumber)")
            }

            return false
        }
    }
}
