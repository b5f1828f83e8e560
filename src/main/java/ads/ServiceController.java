/*
 * Defines lifecycle and status queries for a controllable service.
 */
package ads;

public interface ServiceController {
    void start();

    boolean isReady();

    boolean isEnabled();

    boolean isAvailable();
}
