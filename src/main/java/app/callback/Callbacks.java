/*
 * Declares a listener type that receives a FutureResult of type T.
 */
package app.callback;

public interface Callbacks<T> {

  interface Listener<T> {
    void accept(FutureResult<T> dataFuture);
  }
}
