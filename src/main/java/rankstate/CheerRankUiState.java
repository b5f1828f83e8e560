package rankstate;

/** What the creator cheer rank screen asks of its presenter: whose rank it shows. */
public interface CheerRankUiState {

    /** Reads the creator from the start's extra "creator_id". */
    void start();

    long getCreatorId();
}
