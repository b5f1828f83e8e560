/*
 * Receives the model text of a finished image load, by outcome.
 */
package app.imageload;

public interface ImageLoadCallback {
    void onSuccess(String url);

    void onFailure(String url);

}
