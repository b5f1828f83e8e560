/*
 * Refresh component that can also be told whether more data remains.
 */
package refresh3;

public interface MessageComponent extends RefreshComponent {
    boolean setNoMoreData(boolean noMoreData);
}
