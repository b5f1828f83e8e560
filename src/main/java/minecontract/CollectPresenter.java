package minecontract;

import android.os.Bundle;

/** The Me tab's favourites pager's presenter as its view calls it. */
public interface CollectPresenter {
    /** Asks the server how many favourite wallpapers and folders the user has. */
    void loadTabCounts();

    /** What the pager's pages are given (the host's arguments). */
    Bundle getPagerArguments();

    void release();
}
