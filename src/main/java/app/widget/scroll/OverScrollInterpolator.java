/*
 * Groups static helpers for a refresh layout: an Interpolator built on computeExpo, dp-to-pixel
 * conversion, view measuring, and checks that walk the view tree under a touch point. The scroll
 * checks descend into the topmost visible child containing the point. They shift the shared PointF
 * into that child's coordinates and shift it back afterwards. Children tagged with srl_tag as
 * "fixed", "fixed-top" or "fixed-bottom" end the walk with false.
 */
package app.widget.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import nested.NestedScrollable;

import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.scwang.smart.refresh.layout.kernel.R;

import i0.e0_2;
import i0.u_2;
import i0.y_2;

public final class OverScrollInterpolator implements Interpolator {

    public static final float scaleFactor;
    public static final float offsetFactor;

    static {
        float min = computeExpo(1);
        // scales the curve so that an input of 1 maps to 1
        scaleFactor = (1f / (min));
        // With scaleFactor equal to 1/min, this works out to zero apart from float rounding.
        offsetFactor = 1f - scaleFactor * min;
    }

    public static float computeExpo(float value) {
        // The input is stretched by 8, so only inputs below 0.125 take the first branch: 0.1
        // becomes 0.8, giving 0.8 − (1 − e^−0.8) ≈ 0.8 − 0.551 = 0.249.
        value *= 8f;
        if (value < 1f) {
            return value - (1f - (float) Math.exp(-value));
        } else {
            return TrackerAndResultMapper.blend(1f, (float) Math.exp(1f - value), 0.63212055f, 0.36787945f);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // Only a positive curve value gets offsetFactor added; zero and negative values are
        // returned just scaled.
        float value = scaleFactor * computeExpo(input);
        if (value > 0f) {
            return value + offsetFactor;
        }
        return value;
    }


    /**
     * Read once from the system resources when the class loads, so later density changes are not
     * seen.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(float dpValue) {
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * density + 0.5f);
    }


    /**
     * Returns false as soon as a visible view can scroll up. For a ViewGroup with a point, it
     * returns the answer for the first child hit, checked from the last index down, or false when
     * that child is tagged "fixed" or "fixed-bottom". With no hit, no point or a plain view, the
     * result is true.
     */
    public static boolean canChildScrollUp(View childView, PointF ptInChildCoord) {
        if (childView.canScrollVertically(-1) && childView.getVisibility() == View.VISIBLE) {
            return false;
        } else if (childView instanceof ViewGroup && ptInChildCoord != null) {
            //判断ViewGroup的子元素
            ViewGroup parentView = (ViewGroup) childView;
            int childCount = parentView.getChildCount();
            PointF newPt = new PointF();
            while (childCount > 0) { //后面的在上层，优先检测，消耗事件。
                childCount--;
                View nextView = parentView.getChildAt(childCount);
                if (isTouchPointInView(parentView, nextView, ptInChildCoord.x, ptInChildCoord.y, newPt)) {
                    Object fixed = nextView.getTag(R.id.srl_tag);
                    if ("fixed".equals(fixed) || "fixed-bottom".equals(fixed)) {
                        return false;
                    }
                    //消耗事件的子View找到了
                    ptInChildCoord.offset(newPt.x, newPt.y);//转到坐标系之后继续检测
                    boolean can = canChildScrollUp(nextView, ptInChildCoord);
                    ptInChildCoord.offset(-newPt.x, -newPt.y);//还原坐标系
                    return can;
                }
            }
        }
        return true;
    }

    /**
     * Converts (x, y) from vg's coordinates to view's by adding vg's scroll and subtracting view's
     * left and top. retPoint gets only the shift and is untouched on a miss: x 50, scrollX 0, left
     * 30 gives local 20 and shift -30, inside a view 40 px wide. Invisible views never match.
     */
    public static boolean isTouchPointInView(View vg, View view, float x, float y, PointF retPoint) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = {x, y};
        point[0] += vg.getScrollX() - view.getLeft();
        point[1] += vg.getScrollY() - view.getTop();
        boolean isInChild = point[0] >= 0 && point[1] >= 0
                && point[0] < (view.getWidth())
                && point[1] < ((view.getHeight()));
        if (isInChild) {
            retPoint.set(point[0] - x, point[1] - y);
        }
        return isInChild;
    }

    public static boolean canChildScrollDown(View childView, PointF ptInChildCoord, boolean required) {
        if (childView.canScrollVertically(1) && childView.getVisibility() == View.VISIBLE)
            return false;
        else if (childView instanceof ViewGroup && ptInChildCoord != null) {
            // List-like views that are not NestedScrollable are not descended into, so their own
            // scroll state decides the result.
            boolean isScrollView = !(childView instanceof NestedScrollable)
                    && (childView instanceof AbsListView || childView instanceof ScrollView
                    || childView instanceof e0_2
                    || childView instanceof WebView
                    || childView instanceof u_2);
            if (!isScrollView) {
                //判断ViewGroup的子元素
                ViewGroup parentView = (ViewGroup) childView;
                int childCount = parentView.getChildCount();
                PointF newPt = new PointF();
                while (childCount > 0) { //后面的在上层，优先检测，消耗事件。
                    childCount--;
                    View nextView = parentView.getChildAt(childCount);
                    if (isTouchPointInView(parentView, nextView, ptInChildCoord.x, ptInChildCoord.y, newPt)) {
                        Object fixed = nextView.getTag(R.id.srl_tag);
                        if ("fixed".equals(fixed) || "fixed-top".equals(fixed)) {
                            return false;
                        }
                        //消耗事件的子View找到了
                        ptInChildCoord.offset(newPt.x, newPt.y);//转到坐标系之后继续检测
                        boolean can = canChildScrollDown(nextView, ptInChildCoord, required);
                        ptInChildCoord.offset(-newPt.x, -newPt.y);//还原坐标系
                        return can;
                    }
                }
            }
        }
        // When nothing above decides, required forces true; otherwise the result is whether the
        // view can scroll up.
        return required || childView.canScrollVertically(-1);
    }

    /**
     * Uses the same list-like types as canChildScrollDown plus ViewPager and y_2. A
     * NestedScrollable always gives false, even if it matches one of these types.
     */
    public static boolean isScrollableView(View view) {
        if (view instanceof NestedScrollable) {
            return false;
        }
        boolean isNormalScroll = view instanceof AbsListView || view instanceof ScrollView
                || view instanceof e0_2
                || view instanceof WebView
                || view instanceof u_2;
        return isNormalScroll
                || view instanceof ViewPager
                || view instanceof y_2;
    }

    /**
     * Measures the view with no parent limit and returns the measured height, leaving that
     * measurement set on the view. Missing layout params count as MATCH_PARENT by WRAP_CONTENT.
     */
    public static int measureViewHeight(View fixedHeader) {
        ViewGroup.LayoutParams lpHeader = fixedHeader.getLayoutParams();
        if (lpHeader == null) {
            lpHeader = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        int spec0 = ViewGroup.getChildMeasureSpec(0, 0, lpHeader.width);
        int spec1;

        // Only a positive fixed height is enforced exactly; WRAP_CONTENT and MATCH_PARENT are
        // negative constants, so they measure UNSPECIFIED and report the natural height.
        if (lpHeader.height > 0) {
            spec1 = View.MeasureSpec.makeMeasureSpec(lpHeader.height, View.MeasureSpec.EXACTLY);
        } else {
            spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        fixedHeader.measure(spec0, spec1);

        return fixedHeader.getMeasuredHeight();
    }

}
