/*
 * A Writer whose context is a HistoryStack.
 */
package proto;

public interface TypedWriter<T> extends Writer<T, HistoryStack> {

}
