package event;

/** Sticky bus event: the portfolio's wallpapers changed elsewhere, lists showing them reload. */
public final class UiUpdateEvent {
}
