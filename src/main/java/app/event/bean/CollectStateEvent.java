package app.event.bean;

/**
 * Sticky event posted when a wallpaper's collect (favorite) state changes on the detail screen.
 * It carries no data: a subscriber re-reads the state it shows.
 */
public final class CollectStateEvent {
}
