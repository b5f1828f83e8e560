/*
 * Declares one method that returns the refresh footer as a RefreshComponent.
 */
package app.refresh.binding;

import refresh3.RefreshComponent;

/**
 * 提供刷新的尾部
 */
public interface FooterProvider {
    RefreshComponent getFooter();
}
