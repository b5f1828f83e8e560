package handlers;

import events.EventHandler;

/**
 * The EventHandler in place until analytics is available: it keeps nothing.
 */
public final class NoOpEventHandler implements EventHandler {
}
