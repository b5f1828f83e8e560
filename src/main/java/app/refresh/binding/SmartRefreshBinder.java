/*
 * Declares one method that attaches to a SmartRefreshLayout instance.
 */
package app.refresh.binding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Smart的 绑定器
 */
public interface SmartRefreshBinder {
    void attachSmartRefresh(SmartRefreshLayout refreshLayout);
}
