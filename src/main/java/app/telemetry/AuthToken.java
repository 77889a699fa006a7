/*
 * Immutable token set that Gson maps to and from JSON through the SerializedName keys: id, access
 * and refresh tokens, token type, creation time, lifetime and an optional refresh-token hash.
 * Expiry is worked out from the stored creation time and lifetime against the system UTC clock.
 * Equality, hashing and toString all cover every field except refreshTokenHash.
 */
package app.telemetry;

import androidx.annotation.Nullable;

import ca.lorleria.util.Preconditions;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.Clock;

public final class AuthToken {
    /**
     * Sentinel instance whose createdAt of 0 makes isExpired return false for it.
     */
    public static final AuthToken NIL = new AuthToken("-1", "nil", "nil", "nil", 0, 0,
           "nil");
    @SerializedName("id_token")
    private final String idToken;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("token_type")
    private final String tokenType;
    @SerializedName("created_at")
    private final long createdAt;
    @SerializedName("expires_in")
    private final long expiresIn;
    @SerializedName("refresh_token_hash")
    private final @Nullable
    String refreshTokenHash;

    public AuthToken(final String idToken,
                     final String accessToken,
                     final String refreshToken,
                     final String tokenType,
                     final long createdAt,
                     final long expiresIn,
                     final String refreshTokenHash) {
        this.idToken = idToken;
        // Access, refresh and type go through Preconditions.checkNotNull, while idToken and
        // refreshTokenHash are stored as given.
        this.accessToken = Preconditions.checkNotNull(accessToken);
        this.refreshToken = Preconditions.checkNotNull(refreshToken);
        this.tokenType = Preconditions.checkNotNull(tokenType);
        this.createdAt = createdAt;
        this.expiresIn = expiresIn;
        this.refreshTokenHash = refreshTokenHash;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || AuthToken.class != o.getClass()) return false;
        final AuthToken authToken = (AuthToken) o;
        // refreshTokenHash takes no part, so two tokens that differ only in that hash are equal.
        return createdAt == authToken.createdAt
                && expiresIn == authToken.expiresIn
                && Objects.equals(idToken, authToken.idToken)
                && Objects.equals(accessToken, authToken.accessToken)
                && Objects.equals(refreshToken, authToken.refreshToken)
                && Objects.equals(tokenType, authToken.tokenType);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public @Nullable
    String getRefreshTokenHash() {
        return refreshTokenHash;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * The comparison treats createdAt and expiresIn as epoch milliseconds and reports expired only
     * once the clock passes their sum. For example, createdAt 1000 and expiresIn 500 become
     * expired at clock 1501. A createdAt of 0 always reads as not expired.
     */
    public boolean isExpired() {
        return this.createdAt != 0 &&  Clock.systemUTC().millis() > this.createdAt + this.expiresIn;
    }

    @Override
    public int hashCode() {
        return Objects.hash(idToken, accessToken, refreshToken, tokenType, createdAt, expiresIn);
    }

    @Override
    public String toString() {
        return new StringBuilder(AuthToken.class.getSimpleName())
                .append("[idToken=").append(idToken)
                .append(", accessToken=").append(accessToken)
                .append(", refreshToken=").append(refreshToken)
                .append(", tokenType=").append(tokenType)
                .append(", createdAt=").append(createdAt)
                .append(", expiresIn=").append(expiresIn)
                .append("]")
                .toString();
    }
}
