/*
 * Declares one method that returns the refresh header as a MessageComponent.
 */
package app.refresh.binding;

import refresh3.MessageComponent;

/**
 * 提供刷新的头部
 */
public interface HeaderProvider {
    MessageComponent getHeader();
}
