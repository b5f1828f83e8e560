package headerfooter;

/** A header adapter's header count, handed to the listener (the wrapped adapter's owner) when it changes. */
public class HeaderState {
    public int headerCount;
    public Listener listener;

    public interface Listener {
    }
}
