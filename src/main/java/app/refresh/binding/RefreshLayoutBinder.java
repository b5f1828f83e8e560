/*
 * Declares one method that binds refresh handling to a RefreshEvent layout.
 */
package app.refresh.binding;

import refresh3.RefreshEvent;

/**
 * 绑定刷新事件的接口
 */
public interface RefreshLayoutBinder {
    void bindLayout(RefreshEvent layout);
}
