/*
 * Contract for a view taking part in pull-to-refresh: it exposes its view, spinner style and
 * colours, and receives callbacks carrying heights, offsets and drag percentages as it is
 * initialized, pulled, released, animated, finished or dragged sideways.
 */
package refresh3;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

import app.refresh.binding.RefreshSetup;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshComponent extends RefreshSetup {

    /**
     * 获取真实视图(必须实现)
     * @return 真实的视图
     */
    @NonNull
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    void onPulling(float percent, int offset, int height);

    void onReleased(@NonNull RefreshEvent refreshLayout, int height, int extendHeight);

    void onStartAnimator(@NonNull RefreshEvent refreshLayout, int height, int extendHeight);

    int onFinish(RefreshEvent refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(boolean isDragging, float percent, int index, int maxDragHeight, int maxDragWidth);
}
