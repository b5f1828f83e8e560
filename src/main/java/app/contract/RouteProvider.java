/*
 * Describes a route source: its target type, its route entries and its owning provider.
 */
package app.contract;

import app.route.RouteEntry;

public interface RouteProvider {
    Class<?> getTargetType();
    RouteEntry[] getEntries();
    RouteProvider getOwner();
}
