package messagecontract;

import android.os.Bundle;

/** A message list's presenter as its view calls it. */
public interface MessagePresenter {
    void initArguments(Bundle bundle);

    /** The kind listed (MessageType): "collect", "follow", "system", "transaction". */
    String getMessageType();

    boolean isWallpaperCollect();

    void loadMessages();

    void loadMore();

    void setReleased(boolean released);
}
