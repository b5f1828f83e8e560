/*
 * Draws a horizontal row of equal-width progress bars, one per item of a RecyclerView adapter,
 * kept in step with a ViewPager2. rebuildIndicators recreates an Indicator and IndicatorView for
 * every adapter item and selects the pager's current page, and selectIndicator marks one bar
 * selected and can move the pager. Each bar's ProgressDrawable fills over its duration with a
 * TimeAnimator. Once full, it selects the next bar or wraps to the first and moves the pager, so
 * auto-play runs as a loop. PageChangeListener feeds pager changes back in without moving the
 * pager again. The adapter and viewPager fields are set from outside, and viewPager must be set
 * before rebuilding with a non-empty adapter.
 */
package com.belbera.customizechanger.widget;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 卡片指示器布局
 * 仅用于 {@link androidx.viewpager2.widget.ViewPager2} 控件
 */
public class IndicatorLayout extends LinearLayout {

    /**
     * 默认索引
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * 指示器
     */
    public static class Indicator {

        /**
         * 由 {@link IndicatorLayout} 管理的索引
         */
        public int position = -1;

        /**
         * 视图
         */
        public IndicatorView view = null;

        /**
         * 父级布局
         */
        public IndicatorLayout owner = null;
    }

    /**
     * 指示器回调
     */
    public interface IndicatorCallback {

    }

    /**
     * 指示器视图
     */
    public class IndicatorView extends View implements IndicatorCallback {

        /**
         * 相对的 {@link IndicatorLayout.Indicator}
         */
        public Indicator indicator = null;

        /**
         * 自带的进度条动画
         */
        public ProgressDrawable progressDrawable;

        public IndicatorView(Context context) {
            super(context, null, 0);

            progressDrawable = new ProgressDrawable();
            // The back reference lets the drawable, once full, reach this view's Indicator and
            // through it the owning layout.
            progressDrawable.callback = this;

            // As the background, the drawable's bounds follow the view's size, and onBoundsChange
            // rescales the filled part.
            this.setBackground(progressDrawable);
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();

            // Stops the animator so a detached bar does not keep ticking and advance the pager.
            this.progressDrawable.stop();
        }

        /**
         * 设置对应的 {@link IndicatorLayout.Indicator}
         *
         * @param indicator {@link IndicatorLayout.Indicator}
         */
        public void setIndicator(Indicator indicator) {
            this.indicator = indicator;
        }

        @Override
        public void setSelected(boolean selected) {
            if(indicator != null) {
                // Reads the enclosing layout's autoPlay and selectedIndicator. selectIndicator
                // sets selectedIndicator before any view is updated, so this compares against the
                // new selection. With bars 0 to 3 and bar 2 newly selected under auto-play, bar 2
                // starts filling, bars 0 and 1 are shown full and bar 3 empty. Without a
                // selection, a deselect leaves the drawable untouched.
                if(autoPlay && selected) {
                    // 轮播模式下启用
                    if (progressDrawable != null) {
                        progressDrawable.start();
                    }
                }
                else {
                    if (indicator != null && selectedIndicator != null) {
                        if (indicator.position > selectedIndicator.position) {
                            // Each branch stops the timer before setting progress so a later tick
                            // cannot overwrite the value. 3000 equals the default duration, so the
                            // bar is drawn full.
                            progressDrawable.stop();
                            progressDrawable.setProgress(0);
                        }
                        else {
                            progressDrawable.stop();
                            progressDrawable.setProgress(3000L);
                        }
                    }
                }
            }

            super.setSelected(selected);
        }
    }

    /**
     * 进度条动画
     */
    public static class ProgressDrawable extends PaintDrawable implements Animatable, TimeAnimator.TimeListener {

        /**
         * 底部条的颜色
         */
        public final static int TRACK_COLOR = Color.parseColor("#FF575757");

        /**
         * 进度的颜色
         */
        public final static int PROGRESS_COLOR = Color.parseColor("#FFFEFFFE");

        /**
         * 底部条的画笔
         */
        public Paint trackPaint;

        /**
         * 进度的画笔
         */
        public Paint progressPaint;

        /**
         * 进度条的范围
         */
        public RectF progressBounds;

        /**
         * 动画计时器
         */
        public TimeAnimator timer;

        /**
         * 动画持续时间
         */
        public long duration = 3000L;

        /**
         * 当前进度值
         */
        private long progress = 0L;

        /**
         * 回调接口
         */
        public IndicatorCallback callback;

        public ProgressDrawable() {
            super(TRACK_COLOR);

            // 初始化画笔
            this.trackPaint = new Paint();
            trackPaint.setStyle(Paint.Style.FILL);
            trackPaint.setAntiAlias(true);
            trackPaint.setColor(TRACK_COLOR);

            this.progressPaint = new Paint();
            progressPaint.setStyle(Paint.Style.FILL);
            progressPaint.setAntiAlias(true);
            progressPaint.setColor(PROGRESS_COLOR);

            this.progressBounds = new RectF();

            this.timer = new TimeAnimator();
        }

        /**
         * 绘制进度条
         * @param bounds 进度值
         */
        public final void setProgress(long bounds) {
            this.progress = bounds;
            // The filled part spans progress divided by duration of the width, measured from the
            // left edge. With a 200-pixel-wide bar starting at 0 and a duration of 3000, progress
            // 1500 puts the right edge at 100. The value is stored so onBoundsChange can redo this
            // for new bounds.
            final float fullMeasure = (float) bounds / duration;

            final float right = fullMeasure * getBounds().width() + getBounds().left;

            progressBounds.set(getBounds().left, getBounds().top, right, getBounds().bottom);

            invalidateSelf();
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            setProgress(progress);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();

            final RectF bounds = new RectF(getBounds());

            // The track covers the full bounds and the progress rectangle is drawn over it, both
            // with corner radii equal to the bar's height.
            canvas.drawRoundRect(bounds, bounds.height(), bounds.height(), trackPaint);
            canvas.drawRoundRect(progressBounds, bounds.height(), bounds.height(), progressPaint);

            canvas.restore();
        }

        @Override
        public boolean isRunning() {
            return timer.isRunning();
        }

        @Override
        public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
            // totalTime is the time since the animator started. Below duration it only moves the
            // fill; at or past it, the bar hands over to the next one.
            if(totalTime >= duration) {
                if(callback != null) {
                    // The callback is taken to be the IndicatorView that set it in its
                    // constructor.
                    final IndicatorView view = (IndicatorView) callback;
                    if(view.indicator != null) {
                        // With four bars, finishing bar 1 gives index 2 and smoothly scrolls the
                        // pager to page 2. Finishing bar 3 gives index 4, which is out of range,
                        // so bar 0 is selected and the pager jumps there without a scroll
                        // animation.
                        final int index = view.indicator.position + 1;

                        // 进度走完后切换到下一个指示器，末尾时回到第一个
                        if (view.indicator.owner.indicators.size() > 0 && index < view.indicator.owner.indicators.size()) {
                            view.indicator.owner.selectIndicator(view.indicator.owner.getIndicator(index), true, true);
                        }
                        else {
                            view.indicator.owner.selectIndicator(view.indicator.owner.getIndicator(0), false, true);
                        }
                    }
                }

                // Runs after the next bar was selected, and that selection already froze this bar
                // through setSelected(false).
                stop();
            } else {
                setProgress(totalTime);
            }
        }

        @Override
        public void start() {
            // Guarded so a repeated start while running does not restart the fill. The listener is
            // reattached each time because stop removes it.
            if(!timer.isRunning()) {
                timer.setTimeListener(this);
                timer.start();
            }
        }

        @Override
        public void stop() {
            // Removing the listeners and cancelling ends further onTimeUpdate calls. Progress is
            // kept, so callers set it afterwards.
            if(timer.isRunning()) {
                timer.removeAllListeners();
                timer.setTimeListener(null);
                timer.removeAllUpdateListeners();
                timer.cancel();
            }
        }
    }

    /**
     * {@link IndicatorLayout} 管理的 {@link Indicator} 列表
     */
    public final ArrayList<Indicator> indicators = new ArrayList<>();

    /**
     * 当前被选中的 {@link Indicator}
     */
    public Indicator selectedIndicator;

    /**
     * {@link IndicatorView} 的 Adapter
     */
    public RecyclerView.Adapter<?> adapter;

    /**
     * 适配器监听
     */
    public RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * 页面改变监听
     */
    public PageChangeListener pageListener;

    /**
     * 是否可点击
     */
    public boolean clickable = false;

    /**
     * 是否开启自动轮播
     */
    public boolean autoPlay = true;

    /**
     * Indicator 对应的 ViewPager2 {@link androidx.viewpager2.widget.ViewPager2}
     */
    public ViewPager2 viewPager = null;

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * 移除之前的视图替换成新的
     */
    public final void rebuildIndicators() {
        // 移除之前的视图
        for(int i = this.getChildCount() - 1; i >= 0; i--) {
            this.removeViewAt(i);
            this.requestLayout();
        }

        // 清空 list
        this.indicators.clear();

        // Clearing the selection makes getSelectedIndicatorPosition return -1, so the check at the
        // end selects the pager's current page again even if it had the same index before.
        this.selectedIndicator = null;

        if (adapter != null) {
            final int adapterCount = adapter.getItemCount();

            for(int index = 0; index < adapterCount; index++) {
                final Indicator indicator = new Indicator();
                indicator.owner = this;
                final IndicatorView view = new IndicatorView(getContext());
                view.setIndicator(indicator);
                indicator.view = view;

                {
                    // position is the current list size, so each indicator is appended and its
                    // position equals its index in the list and among the children.
                    final int position = indicators.size();

                    if (indicator.owner != this) {
                        throw new IllegalArgumentException("Indicator belongs to a different TabLayout.");
                    }

                    indicator.position = position;
                    indicators.add(position, indicator);

                    final int indicatorCount = indicators.size();

                    for (int i = position + 1; i < indicatorCount; i++) {
                        indicators.get(i).position = i;
                    }
                }

                final IndicatorView indicatorView = indicator.view;

                // selectedIndicator is still null here, so this sets only the view's selected flag
                // and leaves the bar empty.
                indicatorView.setSelected(false);
                final int position = indicator.position;
                // horizontal width weight
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Zero width with weight 1 gives each bar an equal share of the width left after
                // every bar's 1dp side margins.
                lp.width = 0;
                lp.weight = 1;
                lp.leftMargin = (int) getContext().getResources().getDimension(R.dimen.dp_1);
                lp.rightMargin = (int) getContext().getResources().getDimension(R.dimen.dp_1);
                addView(indicatorView, position, lp);
            }

            if (adapterCount > 0) {
                // Clamps the pager's page to the last bar, so page 7 with five bars selects bar 4
                // and also moves the pager there. viewPager must be non-null whenever the adapter
                // has items.
                int curItem = Math.min(viewPager.getCurrentItem(), getIndicatorsCount() - 1);
                if (curItem != getSelectedIndicatorPosition()) {
                    selectIndicator(getIndicator(curItem), true, true);
                }
            }
        }
    }

    /**
     * 获取 {@link Indicator} 对象
     *
     * @param position 索引 {@link Indicator}
     * @return {@link Indicator} 对象
     */
    public Indicator getIndicator(int position) {
        if (position < 0 || position >= getIndicatorsCount()) {
            return null;
        }

        return indicators.get(position);
    }

    /**
     * 选择 {@link Indicator} 对象
     *
     * @param indicator Indicator 对象
     * @param smoothScroll 自动滑动条
     * @param updateCurrentPage 更新页面
     */
    public void selectIndicator(final Indicator indicator, final boolean smoothScroll, final boolean updateCurrentPage) {
        final Indicator currentIndicator = selectedIndicator;
        // Set before any view changes because IndicatorView.setSelected compares against this
        // field.
        selectedIndicator = indicator;

        if (currentIndicator == indicator) {
            // Selecting the same bar again reruns setSelected(true) on it. Under auto-play this
            // restarts its timer if it was stopped, which is what setAuto(true) relies on.
            if (indicator != null) {
                indicator.view.setSelected(true);
            }
        }
        else {
            final int newPosition = indicator != null ? indicator.position : -1;

            if ((currentIndicator == null || currentIndicator.position == -1) && newPosition != -1) {
                setSelectedIndicatorView(newPosition);
            }

            // A null indicator gives -1 here; that clears selectedIndicator but leaves every bar's
            // state and the pager as they were.
            if (newPosition != -1) {
                setSelectedIndicatorView(newPosition);
            }
        }
        // 回调更新面板
        if(updateCurrentPage) {
            if (selectedIndicator != null) {
                // The pager moves only when asked. PageChangeListener passes false, so a page
                // change reported by the pager is not sent back to it.
                viewPager.setCurrentItem(selectedIndicator.position, smoothScroll);
            }
        }
    }

    /**
     * 设置被选中的指示器
     */
    private void setSelectedIndicatorView(int position) {
        final int count = this.getChildCount();
        // 防止异常处理索引超过越界
        if(position < count) {
            // Exactly one child ends up selected; a position at or past the child count changes
            // nothing.
            for (int index = 0; index < count; index++) {
                getChildAt(index).setSelected(index == position);
            }
        }

    }

    /**
     * 获取 {@link Indicator} 的数量大小
     *
     * @return {@link Indicator} 的数量
     */
    public int getIndicatorsCount() {
        return indicators.size();
    }

    /**
     * 获取当前被选中的 {@link Indicator} 的位置
     *
     * @return 位置索引
     */
    public int getSelectedIndicatorPosition() {
        if(selectedIndicator != null) {
            return selectedIndicator.position;
        }

        return -1;
    }

    /**
     * 是否开启自动轮播
     *
     * @param autoPlay 轮播模式开关
     */
    public void setAuto(boolean autoPlay) {
        this.autoPlay = autoPlay;

        if(autoPlay) {
            if(viewPager != null) {
                // Reselects the pager's current page without moving the pager. A page with no bar
                // yields null, which clears the selection.
                selectIndicator(getIndicator(viewPager.getCurrentItem()), false, false);
            }
        }
        else {
            if(this.selectedIndicator != null) {
                final ProgressDrawable progressDrawable = selectedIndicator.view.progressDrawable;
                if (progressDrawable != null) {
                    progressDrawable.stop();
                    // Turning auto-play off freezes the selected bar full and stops its timer, so
                    // nothing advances the pager.
                    progressDrawable.setProgress(3000L);
                }
            }
        }
    }

    /**
     * Adapter 具体实现
     */
    public class AdapterObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            // Every kind of adapter change rebuilds all bars from scratch, so positions are
            // renumbered and the pager's current page is reselected.
            rebuildIndicators();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildIndicators();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            rebuildIndicators();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildIndicators();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildIndicators();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildIndicators();
        }
    }

    /**
     * 页面切换监听
     */
    public static class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * 弱引用
         */
        public final WeakReference<IndicatorLayout> layoutRef;

        /**
         * 滚动状态
         */
        public int scrollState;

        public PageChangeListener(IndicatorLayout layout) {
            // Held weakly so a callback still registered on the pager does not keep the layout in
            // memory.
            layoutRef = new WeakReference<>(layout);
            scrollState = ViewPager2.SCROLL_STATE_IDLE;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            final IndicatorLayout layout = layoutRef.get();

            if(layout != null) {
                // Skips a page already selected and any page past the last bar, such as a new
                // adapter item before its bar is built.
                if(layout.getSelectedIndicatorPosition() != position && position < layout.getIndicatorsCount()) {
                    final boolean updateIndicator = scrollState == ViewPager2.SCROLL_STATE_IDLE;

                    // updateCurrentPage is false because the pager is already on this page.
                    layout.selectIndicator(layout.getIndicator(position), true, false);
                }
            }
        }
    }
}
