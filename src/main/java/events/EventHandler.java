package events;

/**
 * Where AnalyticsDeferred hands breadcrumb events once analytics is there.
 */
public interface EventHandler {
}
