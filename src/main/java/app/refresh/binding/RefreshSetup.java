/*
 * Configures a RefreshEvent layout with separate header and footer RefreshState values.
 */
package app.refresh.binding;

import refresh3.RefreshEvent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新设置接口
 */
public interface RefreshSetup {

    void setupRefresh(RefreshEvent layout, RefreshState header, RefreshState footer);
}
