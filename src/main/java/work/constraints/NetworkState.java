/*
 * Immutable value holding four network flags. It is compared and hashed field by field, so two
 * instances with the same flags are interchangeable.
 */
package work.constraints;

import androidx.recyclerview.widget.v_2;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The parameter order is connected, validated, metered, not roaming, which differs from the
     * order the fields are declared in.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final String toString() {
        return v_2.a(new StringBuilder("NetworkState(isConnected=").append(this.isConnected).append(", isValidated=").append(this.isValidated)
                .append(", isMetered=").append(this.isMetered).append(", isNotRoaming="), this.isNotRoaming, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // All four flags must match. Any other type, including null, is unequal.
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    public final int hashCode() {
        // Folds the flags as 0 or 1 with a multiplier of 31. All true gives ((1*31+1)*31+1)*31+1 =
        // 30784, and all false gives 0.
        int connectedHash = (this.isConnected ? 1 : 0) * 31;
        int validatedHash = (connectedHash + (this.isValidated ? 1 : 0)) * 31;
        int meteredHash = (validatedHash + (this.isMetered ? 1 : 0)) * 31;
        return meteredHash + (this.isNotRoaming ? 1 : 0);
    }
}
