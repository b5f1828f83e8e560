package goodpic;

/** Asks the picked-photos presenter to fetch the first page before the list is shown (its preSubject). */
public final class PreLoadEvent {
}
