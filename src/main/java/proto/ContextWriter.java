/*
 * A Writer whose context is a FaceInfo.
 */
package proto;

public interface ContextWriter<T> extends Writer<T, FaceInfo> {

}
