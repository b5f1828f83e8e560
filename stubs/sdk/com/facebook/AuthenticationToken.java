/* Stand-in for the Facebook SDK (facebook-core): the OpenID token; a stand-in login issues none. */
package com.facebook;

public final class AuthenticationToken {
    private static AuthenticationToken current;

    private AuthenticationToken() {
    }

    public static void setCurrentAuthenticationToken(AuthenticationToken token) {
        current = token;
    }
}
