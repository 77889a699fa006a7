package ca.lorleria.feature.settings.account;

import ca.lorleria.network.api.data.IdentityUserInfo;
import ca.lorleria.network.api.data.User;

/**
 * Wrapper for the identity user info, and the user
 *
 */
public final class AccountSettingsWrapper {
    /**
     * Both references are set only in the constructor and are stored as given. Neither is checked
     * for null, so either getter may return null.
     */
    private final IdentityUserInfo identityUserInfo;
    private final User user;

    /**
     * Constructs a new AccountSettingsWrapper with the given arguments.
     * @param identityUserInfo The identity user info.
     * @param user The user.
     */
    public AccountSettingsWrapper(final IdentityUserInfo identityUserInfo, final User user) {
        this.identityUserInfo = identityUserInfo;
        this.user = user;
    }

    /**
     * Gives you the identity user info.
     * @return The identity user info.
     */
    public IdentityUserInfo getIdentityUserInfo() {
        return identityUserInfo;
    }

    /**
     * Gives you the user.
     * @return The user.
     */
    public User getUser() {
        return user;
    }

    /**
     * Delegates to each field's own toString; a null field prints as "null" through string
     * concatenation.
     */
    @Override
    public String toString() {
        return "AccountSettingsWrapper{" +
                "identityUserInfo=" + identityUserInfo +
                ", user=" + user +
                '}';
    }
}
