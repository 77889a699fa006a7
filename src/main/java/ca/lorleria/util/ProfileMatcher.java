package ca.lorleria.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.result.SharedProfile;

import ca.lorleria.network.api.data.PatientLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Contains functions for working with account profiles and patient links. Centralizing these
 * functions ideally makes it so that there is clear rules as to how to compare profile content and
 * makes it easier to see cross-profile feature inconsistencies.
 */
public final class ProfileMatcher {

    /**
     * Determines if one of the profiles matches the given {@code dependentId}.
     *
     * @param dependentId The dependent identifier to match. If null matches the primary profile.
     * @param profiles The set of profiles to use.
     * @return The matching profile or null if one cannot be found.
     */
    @Nullable
    public static SharedProfile findMatchingProfile(String dependentId, Set<SharedProfile> profiles) {
        // Returns the first match in the set's iteration order. A null or empty id matches the
        // non-pseudo primary profile.
        for (SharedProfile p : profiles) {
            if (matchesDependentId(p, dependentId)) {
                return p;
            }
        }
        return null;
    }

    /**
     * e.g. make the current logged in user show first when displaying lists
     *
     * @param a first item
     * @param b second item
     * @return whether the user account is before or after the other item in a list
     */
    private static int compareByUserThenDisplayName(SharedProfile a, SharedProfile b) {
        // The user profile sorts first. Two users or two non-users are ordered by display name.
        if (a.isUser() && !b.isUser()) {
            return -1;
        } else if (!a.isUser() && b.isUser()) {
            return 1;
        } else {
            return compareDisplayNames(a,b);
        }
    }

    /**
     * Sort compare for full name
     * @param a first profile
     * @param b second profile
     * @return int sort order
     */
    private static int compareByUserThenLastName(SharedProfile a, SharedProfile b) {
        // Same user-first rule, but ties are ordered by full display name.
        if (a.isUser() && !b.isUser()) {
            return -1;
        } else if (!a.isUser() && b.isUser()) {
            return 1;
        } else {
            return compareLastNames(a,b);
        }
    }

    /**
     * Determines if the profile specified by {@code matchingDependentId} resides within the {@code sharedProfilesList}
     *
     * @param sharedProfilesList a {@link List<SharedProfile>} containing {@link SharedProfile}'s
     * @param matchingDependentId {@link String} with a dependentId. User should be represented by a null
     * @return true if {@code matchingDependentId} resides within the{@code sharedProfilesList}
     */
    public static boolean containsProfile(@NonNull final List<SharedProfile> sharedProfilesList,
                                          @Nullable final String matchingDependentId) {
        for(final SharedProfile sharedProfile : sharedProfilesList) {
            // Pseudo profiles are skipped before matching, so they never count as contained.
            if(!sharedProfile.isPseudoProfile()) {
                if(matchesDependentId(sharedProfile, matchingDependentId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Self-profiles should be matched by the user_account_dependent_id. All others should
     * be matched by the dependentId
     *
     * @param profile The shared profile being compared against. These are profiles from a facility
     *                or prescription.
     * @param link The patient link being used to find the matching profile.
     * @return Whether or not the profile matches the patient link per business logic.
     */
    public static boolean matchesPatientLink(@NonNull SharedProfile profile,
                                             @NonNull PatientLink link) {
        // A dependent profile matches on the link's user-account dependent id, ignoring case. Two
        // non-dependents match unless the profile is pseudo, and mixed kinds never match.
        if (profile.isDependent() && link.isDependent()) {
            return profile.getDependentId().equalsIgnoreCase(link.getUserAccountDependentId());
        } else if (!profile.isDependent() && !link.isDependent()) {
            return !profile.isPseudoProfile();
        } else {
            return false;
        }
    }

    /**
     * Determines if this profile matches a dependent ID or the primary account.
     *
     * @param profile The profile being tested.
     * @param matchingDependentId The dependentId for which the profile should match. If null
     *                            matches against primary account.
     * @return True if the profile has the given dependent id or it is a primary account (not a
     * pseudo profile) and the dependent id is null. False if the ID does not match.
     */
    public static boolean matchesDependentId(@NonNull SharedProfile profile,
                                             @Nullable String matchingDependentId) {
        // Null and "" mean the same thing here, namely the primary account.
        if (matchingDependentId == null) {
            matchingDependentId = "";
        }
        // A dependent profile never matches an empty id, and a primary profile never matches a
        // non-empty one.
        if (profile.isDependent() && !matchingDependentId.isEmpty()) {
            return profile.getDependentId().equalsIgnoreCase(matchingDependentId);
        } else if (!profile.isDependent() && matchingDependentId.isEmpty()) {
            return !profile.isPseudoProfile();
        } else {
            return false;
        }
    }

    /**
     * Compares two {@code SharedProfile} objects, to see whether they are pointing to the same profile
     * @param firstProfile A shared profile object
     * @param secondProfile A shared profile object, which will be compared with the first.
     * @return it will return kind of boolean result asserting if both profiles are the same or not.
     */
    public static boolean isSameProfile(final SharedProfile firstProfile, final SharedProfile secondProfile){

        // Pseudo status and dependent status must agree before any name or id is compared.
        if(firstProfile.isPseudoProfile() != secondProfile.isPseudoProfile()){
            return false;
        }

        if(firstProfile.isDependent() != secondProfile.isDependent()){
            return false;
        }

        if(firstProfile.isPseudoProfile()){
            // In case if the comparing profiles are pseudo profiles, better to test them using full name.
            return firstProfile.getFullName().equalsIgnoreCase(secondProfile.getFullName());
        }else{
            if(firstProfile.isDependent()) {
                return firstProfile.getDependentId().equalsIgnoreCase(secondProfile.getDependentId());
            }else{
                // It's for primary user
                return StringUtils.isBlank(firstProfile.getDependentId())
                        && StringUtils.isBlank(secondProfile.getDependentId());
            }
        }
    }

    /**
     * Shortcut to sort items in order of the user first and then all others alphabetically
     * by nickname.
     */
    public static List<SharedProfile> sortByDisplayName(Iterable<SharedProfile> profiles) {
        // Copies into a new list, so the input is never reordered. Collections.sort is stable, so
        // equal names keep their input order.
        List<SharedProfile> sorted = new ArrayList<>();

        for (SharedProfile p : profiles) {
            sorted.add(p);
        }

        Collections.sort(sorted, (a, b) -> compareByUserThenDisplayName(a, b));
        return sorted;
    }

    public static List<SharedProfile> sortProfileIdentities(Iterable<SharedProfile> profiles) {
        return sortByDisplayName(profiles);
    }

    public static boolean matchesProfile(@NonNull SharedProfile profile, @NonNull PatientLink link) {
        return matchesPatientLink(profile, link);
    }

    /**
     * Shortcut to sort items in order of the user first and then all others alphabetically
     * by full name.
     * @param profiles list
     * @return new list
     */
    public static List<SharedProfile> sortByLastName(Iterable<SharedProfile> profiles) {
        List<SharedProfile> sorted = new ArrayList<>();

        for (SharedProfile p : profiles) {
            sorted.add(p);
        }

        Collections.sort(sorted, (a, b) -> compareByUserThenLastName(a, b));
        return sorted;
    }

    /**
     * Consistent comparison of profiles for sorting purposes.
     * @param a first profile to compare
     * @param b second profile to compare
     * @return less than 0 if a goes before b; greater than 0 if b goes after a; 0 if equal
     */
    public static int compareDisplayNames(@NonNull SharedProfile a, @NonNull SharedProfile b) {
        // Ignores case. Non-dependent, non-pseudo profiles all display as the "me" string, so they
        // compare as equal.
        return TextFormatUtils.getProfileDisplayName(a).compareToIgnoreCase(TextFormatUtils.getProfileDisplayName(b));
    }

    /**
     * Comparison of profiles by full display name.
     * @param a first profile to compare
     * @param b second profile to compare
     * @return less than 0 if a goes before b; greater than 0 if b goes after a; 0 if equal
     */
    public static int compareLastNames(@NonNull SharedProfile a, @NonNull SharedProfile b) {
        return TextFormatUtils.getFullDisplayName(a).compareToIgnoreCase(TextFormatUtils.getFullDisplayName(b));
    }
}
