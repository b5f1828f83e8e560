/*
 * Asks whether access is granted for a key, an int code and string values.
 */
package app.ads2;

public interface PermissionChecker {
  boolean isGranted(String key, int code, String... values);
}
