/*
 * Holds the user's own profile header and the other profile items that showProfiles renders,
 * stored as given with getters only.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import java.util.List;

/** Immutable UI state for displaying shared profile information. */
final class SharedProfilesState {
    /**
     * When null, showProfiles updates nothing.
     */
    private final ProfileHeader profile;
    private final List<ProfileItem> profiles;

    SharedProfilesState(ProfileHeader profile, List<ProfileItem> profiles) {
        this.profile = profile;
        this.profiles = profiles;
    }

    public List<ProfileItem> getProfiles() {
        return profiles;
    }

    public ProfileHeader getProfile() {
        return profile;
    }
}
