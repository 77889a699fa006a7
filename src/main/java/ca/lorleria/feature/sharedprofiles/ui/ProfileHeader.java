package ca.lorleria.feature.sharedprofiles.ui;

import app.result.SharedProfile;

/** The signed-in user's own profile and how many pharmacies it is linked to. */
final class ProfileHeader {
    private final SharedProfile sharedProfile;
    private final int linkedPharmacyCount;

    ProfileHeader(SharedProfile sharedProfile, int linkedPharmacyCount) {
        this.sharedProfile = sharedProfile;
        this.linkedPharmacyCount = linkedPharmacyCount;
    }

    public SharedProfile getSharedProfile() {
        return sharedProfile;
    }

    public int getLinkedPharmacyCount() {
        return linkedPharmacyCount;
    }
}
