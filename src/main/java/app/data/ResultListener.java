/*
 * Callback with two events: onResult, and onLayers with two HistoryStack values.
 */
package app.data;

import java.util.ArrayList;

import app.value.ValueCallback;

public interface ResultListener {
    void onResult(ValueCallback book, Object position);

    void onLayers(HistoryStack früher, int position, ArrayList history, HistoryStack later);
}
