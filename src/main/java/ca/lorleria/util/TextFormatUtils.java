package ca.lorleria.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import ca.lorleria.App;
import app.result.SharedProfile;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.PseudoProfile;
import ca.walmart.pharmacy.R;
import pharmacy.hours.StoreHoursStatus;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 *Contains methods use to format text and other attributes.
 */
public class TextFormatUtils {

    /**
     * Converts pharmacy name, addr1, addr2 ... (if address parts are blank they're skipped) into
     * {@code "pharmacy name, addr1, addr2, ..."} format
     * @param pharmacyName first part, used as is
     * @param addr1 second part
     * @param addr2 third part
     * @param addr3 fourth part
     * @param addr4 fifth part
     * @return formatted and combined string if parts are not empty, empty string otherwise.
     */
    public static String joinAddress(String pharmacyName, String addr1, String addr2, String addr3, String addr4) {
        String szBreak = ", ";
        String szAddress = "";

        // A null name becomes "", and blank parts are dropped with their separator. For example,
        // ("", "1 Main St", "", null, "Unit 2") builds ", 1 Main St, Unit 2", and the leading
        // comma is then removed.
        String name = Objects.toString(pharmacyName,"");
        String part1 = !StringUtils.isBlank(addr1) ? szBreak + addr1 : "";
        String part2 = !StringUtils.isBlank(addr2) ? szBreak + addr2 : "";
        String part3 = !StringUtils.isBlank(addr3) ? szBreak + addr3 : "";
        String part4 = !StringUtils.isBlank(addr4) ? szBreak + addr4 : "";

        szAddress = szAddress.concat(name + part1 + part2 + part3 + part4);
        if(szAddress.startsWith(",")) {
            szAddress = (szAddress.length() == 1) ? "" : szAddress.substring(1);
        }
        // Removes the space left after the stripped leading comma.
        return szAddress.trim();
    }

    /**
     * Uses currency format corresponding to a locale to format a given amount.
     *
     * @param amount The amount to format.
     * @param withCurrencySymbol If {@code true} returned value will have currency symbol attached.
     * @return Returns formatted currency string, i.e. "$0.00"
     */
    public static String formatCurrency(BigDecimal amount, boolean withCurrencySymbol) {
        // Follows the device locale at call time. Clearing the symbol keeps the grouping and
        // decimal style, e.g. "$1,234.50" becomes "1,234.50".
        final DecimalFormat formatter = (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.getDefault());
        if(!withCurrencySymbol) {
            final DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            formatter.setDecimalFormatSymbols(symbols);
        }

        return formatter.format(amount);
    }

    /**
     * Builds the hours label in parentheses, followed by the holiday marker for custom days.
     */
    public static String formatHours(StoreHoursStatus hoursDto, Resources resources) {
        String hours = "";
        // A non-blank range wins over the 24-hour label. With neither, a custom day yields only a
        // leading space and the holiday marker.
        if(!StringUtils.isBlank(hoursDto.getHoursRange())) {
            hours = "(" + hoursDto.getHoursRange() + ")";
        } else if(hoursDto.getHoursType().equalsIgnoreCase("Open24hours")) {
            hours = "(" + resources.getString(R.string.pharmacy_working_hours_open24) + ")";
        }

        if(hoursDto.getDayType().equalsIgnoreCase("Custom")){
            hours = hours + " " + resources.getString(R.string.pharmacy_holiday_dot_hours);
        }

        return hours;
    }

    /**
     * Converts given phone number into E.164 phone number format, e.g. +1941XXXXXXX.
     * The number is parsed with "CA" as the default region.
     * @param numberStr string with the phone number to be formatted
     * @return phone number in E.164 format, empty string if it is empty, invalid or cannot be parsed
     */
    public static String formatE164Phone(String numberStr){
        // A null string throws here, while an empty one returns "".
        if(numberStr.isEmpty()) {
            return "";
        }

        final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // With "CA" as the default region, a ten-digit number without a plus sign is read as a
            // North American number and gets a +1 prefix.
            Phonenumber.PhoneNumber number = util.parse(numberStr, "CA");
            if (util.isValidNumber(number)) {
                numberStr =
                        util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
                return numberStr;
            } else {
                return "";
            }
        } catch(NumberParseException e){
            Timber.e(e);
            return "";
        }
    }

    /**
     * Converts given phone number to national phone number format, or to international format
     * if it has no national number.
     * @param numberStr phone number in string format
     * @return formatted phone number if valid, empty string if it is empty or invalid,
     * the given string if it cannot be parsed
     */
    public static String formatNationalPhone(String numberStr) {
        if(numberStr.isEmpty()) {
            return "";
        }

        final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try{
            Phonenumber.PhoneNumber number = util.parse(numberStr, "CA");
            if(util.isValidNumber(number)){
                numberStr =
                        util.format(number, number.hasNationalNumber()
                                ? PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                                : PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                return numberStr;
            }else{
                return "";
            }
        } catch(NumberParseException e) {
            Timber.e(e);
            // Unlike formatE164Phone, unparsable input comes back unchanged, while parsable but
            // invalid input gives "".
            return numberStr;
        }
    }

    /**
     * Formats phone number using {@link #formatNationalPhone(String)} and adds extension (if not blank).
     * @param szPhone raw phone number
     * @param szExtension extension, used if not blank
     * @return formatted phone number + extension
     */
    public static String formatPhoneWithExtension(@NonNull String szPhone, @NonNull String szExtension){
        String szResultPhone;
        // The abbreviation and the extension are joined with no space. An invalid number leaves
        // only the extension part.
        String szResultExt = !StringUtils.isBlank(szExtension)
                ? " " + App.getAppResources().getString(R.string.common_extension_abbriv).concat(szExtension)
                : "";

        szPhone = formatNationalPhone(szPhone);
        szResultPhone = szPhone + szResultExt;

        return szResultPhone;
    }

    /**
     * Joins first and last name into one full name if fallback is blank or returns fallback if not.
     * @param firstName first name
     * @param lastName last name
     * @param fallback fallback to use
     * @return joined names or fallback string.
     */
    public static String joinNameWithFallback(String firstName, String lastName, String fallback) {
        // A non-blank fallback replaces both names. Otherwise a blank last name adds no space, and
        // a null first or last name throws.
        if(StringUtils.isBlank(fallback)) {
            return firstName.concat(StringUtils.isBlank(lastName) ? "" : " ").concat(lastName);
        } else {
            return fallback;
        }
    }

    /**
     * Gets the nickname, or the first name if there is no nickname. The user's own profile
     * is shown as "me".
     *
     * @param profile A SharedProfile to extract display name and emoji
     * @return The name which should be displayed for the profile.
     */
    public static String getProfileDisplayName(SharedProfile profile) {
        String displayName = "";
        // Only dependents and the two pseudo profiles show a name; every other profile shows the
        // "me" string.
        if(profile.isDependent() || profile.equals(PseudoProfile.ALL) || profile.equals(PseudoProfile.GUEST)) {
            displayName = joinFirstAndNickname(profile.getFirstName(), profile.getNickname());
            // The emoji is appended only for animals, and only when it is not blank.
            if(profile.getPersonType() == DependentType.ANIMAL && !StringUtils.isBlank(profile.getEmoji())) {
                displayName = displayName.concat(" ").concat(profile.getEmoji());
            }
            return displayName;
        }
        else {
            return App.getAppResources().getString(R.string.common_me);
        }
    }

    /**
     * Returns formatted full name of a SharedProfile by joining first and last name and
     * replacing them with the nickname if the concatenated full name is blank.
     *
     * If the profile is a pseudo profile, we should fall back to display name formatting.
     *
     * If the profile is of ANIMAL person type, then emoji icon will be concatenated to the name.
     *
     * @param profile A SharedProfile to extract full name.
     * @return Full name of the SharedProfile, or blank if it is blank.
     */
    public static String getFullDisplayName(SharedProfile profile) {
        // Pseudo profiles have no real names, so they use the short display-name rules.
        if(profile.isPseudoProfile()) {
            return getProfileDisplayName(profile);
        }
        String fullName = joinNameWithFallback(profile.getFirstName(), profile.getLastName(), "");
        if (StringUtils.isBlank(fullName)) {
            // Retries with the nickname as fallback, so a profile without first or last name shows
            // its nickname.
            fullName = joinNameWithFallback(profile.getFirstName(), profile.getLastName(), profile.getNickname());
        }
        if(profile.getPersonType() == DependentType.ANIMAL && !StringUtils.isBlank(profile.getEmoji())) {
            fullName = fullName.concat(" ").concat(profile.getEmoji());
        }
        return fullName;
    }

    /**
     * {@link #getFullDisplayName(SharedProfile)}, or an empty string for no profile.
     */
    public static String getPersonFullName(SharedProfile profile) {
        return profile == null ? "" : getFullDisplayName(profile);
    }

    /**
     * Joins the passed strings in one line: "string1, string2, string3".
     * Blank second and third parts are skipped.
     * @return joined lines
     */
    public static String joinThreeParts(String strings1, String strings2, String strings3) {
        // The first part is used as is, even when blank, and then only a leading comma is
        // stripped. For example, ("A", "", "C") gives "A, C".
        return joinAddress(strings1, "", strings2, strings3, "");
    }

    public static String joinTwoParts(String strings1, String strings2) {
        // A blank first part leaves a leading comma that joinAddress strips, e.g. ("", "B") gives
        // "B".
        return joinAddress("", "", strings1, strings2, "");
    }

    public static String joinCityProvincePostal(String strings1, String strings2, String strings3) {
        return joinAddress("", "", strings1, strings2, strings3);
    }

    public static String joinFirstAndNickname(String firstName, String nickname) {
        // A non-blank nickname replaces the first name entirely, and the first name is used only
        // when the nickname is blank.
        return TextFormatUtils.joinNameWithFallback(firstName, "", nickname);
    }
}
