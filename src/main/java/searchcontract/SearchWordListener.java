package searchcontract;

/** A word of the hot list (version 1, the server's) or of the history (version 0) was tapped. */
public interface SearchWordListener {
    void onHotWordClick(String hotWord, int hotWordVersion, int hotWordRank, long hotWordId);
}
