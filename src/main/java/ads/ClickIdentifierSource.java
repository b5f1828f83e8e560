/*
 * Lets callers ask whether click identifier handling is enabled.
 */
package ads;

public interface ClickIdentifierSource {
    boolean isEnabled();
}
