/*
 * Base refresh layout part that either acts on its own or wraps another view, forwarding the
 * RefreshPart callbacks to that view when it is itself a RefreshPart. Forwarding is skipped
 * whenever there is no delegate or the delegate is this object. When a message-type component
 * wraps an indicator-type one, or the reverse, state changes are shifted to a neighbouring enum
 * constant, and a scale-style delegate's view is flipped vertically. The spinner style comes from
 * an explicit value, the delegate, the wrapped view's layout parameters or a translate default,
 * and is cached in most cases.
 */
package refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import component.IndicatorComponent;
import refresh3.MessageComponent;
import refresh3.RefreshEvent;
import component.RefreshPart;

import constant.RefreshState;
import constant.SpinnerStyle;

public abstract class RefreshComponent extends RelativeLayout implements RefreshPart {

    public View view;
    /**
     * Set only by the wrapping constructor, and only when the wrapped view implements RefreshPart;
     * otherwise it stays null.
     */
    public RefreshPart delegate;

    public SpinnerStyle spinnerStyle;


    public RefreshComponent(Context context) {
        super(context, null, 0);
    }

    public RefreshComponent(@NonNull View wrapper) {
        super(wrapper.getContext(), null, 0);
        RefreshPart delegate = null;
        if (wrapper instanceof RefreshPart) {
            delegate = (RefreshPart) wrapper;
        }

        this.view = wrapper;
        this.delegate = delegate;
        // A scale-style delegate paired with the opposite kind of component is mirrored vertically
        // with setScaleY(-1).
        if (this instanceof MessageComponent && (delegate instanceof IndicatorComponent) && (delegate.getSpinnerStyle() == SpinnerStyle.SCALE)) {
            delegate.getView().setScaleY(-1);
        } else if (this instanceof IndicatorComponent && (delegate instanceof MessageComponent) && (delegate.getSpinnerStyle() == SpinnerStyle.SCALE)) {
            delegate.getView().setScaleY(-1);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshEvent refreshEvent, boolean success) {
        // Returns 0 when there is nothing to forward to.
        return (delegate == null || delegate == this) ? 0 : delegate.onFinish(refreshEvent, success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshEvent refreshEvent, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (delegate != null && delegate != this) {
            RefreshState oldState1 = oldState, newState1 = newState;
            if (this instanceof MessageComponent && delegate instanceof IndicatorComponent) {
                // A header state that is not releasing maps to the constant one position earlier
                // in RefreshState, so a state at ordinal 5 becomes ordinal 4; this relies on the
                // enum's declaration order.
                if (oldState.isHeader && oldState.isHeader) {
                    if (!oldState.isReleasing) oldState1 = RefreshState.values()[oldState.ordinal() - 1];
                }
                if (newState.isHeader && newState.isHeader) {
                    if (!newState.isReleasing) newState1 = RefreshState.values()[newState.ordinal() - 1];
                }
            } else if (this instanceof IndicatorComponent && delegate instanceof MessageComponent) {
                // A footer state that is not releasing maps to the next constant in declaration
                // order instead, mirroring the header case above.
                if (oldState.isFooter && oldState.isFooter) {
                    if (!oldState.isReleasing) oldState1 = RefreshState.values()[oldState.ordinal() + 1];
                }
                if (newState.isFooter && newState.isFooter) {
                    if (!newState.isReleasing) newState1 = RefreshState.values()[newState.ordinal() + 1];
                }
            }
            if (delegate != null) {
                delegate.onStateChanged(refreshEvent, oldState1, newState1);
            }
        }
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return delegate != null && delegate != this && delegate.isSupportHorizontalDrag();
    }

    @Override
    public final void onMoving(float percent, int offset, int height) {
        if (delegate != null && delegate != this) {
            delegate.onMoving(percent, offset, height);
        }
    }

    @Override
    public void onReleased(boolean pullToUpdate, float percent, int offset, int kepHeaderHeight, int kepFooterHeight) {
        if (delegate != null && delegate != this) {
            delegate.onReleased(pullToUpdate, percent, offset, kepHeaderHeight, kepFooterHeight);
        }
    }

    @SuppressLint("RestrictedApi")
    public boolean setRefreshEnabled(boolean enabled) {
        // Only a MessageComponent delegate can be toggled; in every other case this returns false
        // and changes nothing.
        return delegate instanceof MessageComponent && ((MessageComponent) delegate).setRefreshEnabled(enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        // Apart from identity, two parts count as equal when their getView results are the same
        // object.
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshPart) {
            return getView() == ((RefreshPart) obj).getView();
        }
        return false;
    }

    @Override
    public void onInitialized(@NonNull SmartRefreshLayout.i_2 kernel, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onInitialized(kernel, height, maxDragHeight);
        } else if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof SmartRefreshLayout.h_2) {
                kernel.c(this, ((SmartRefreshLayout.h_2) params).a);
            }
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshEvent layout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @NonNull
    @Override
    public View getView() {
        // Returns the wrapped view when there is one, and otherwise this layout itself.
        return view == null ? this : view;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // A cached style takes priority, so the lookup below runs only until a value is stored;
        // results taken from the delegate are not cached.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (delegate != null && delegate != this) {
            return delegate.getSpinnerStyle();
        }
        if (view != null) {
            ViewGroup.LayoutParams wrapperParams = view.getLayoutParams();
            if (wrapperParams instanceof SmartRefreshLayout.h_2) {
                spinnerStyle = ((SmartRefreshLayout.h_2) wrapperParams).b;
                if (spinnerStyle != null) {
                    // Use the style already set in the layout params
                    return spinnerStyle;
                }
            }
            if (wrapperParams != null) {
                // A wrapped view whose height is MATCH_PARENT or 0 takes the first entry marked
                // standalone among the first five entries of SpinnerStyle.ALL.
                if (wrapperParams.height == LayoutParams.MATCH_PARENT || wrapperParams.height == 0) {
                    SpinnerStyle[] styles = SpinnerStyle.ALL;
                    for (int i = 0; i < 5; i++) {
                        SpinnerStyle style = styles[i];
                        if (style.standalone) {
                            spinnerStyle = style;
                            return style;
                        }
                    }
                }
            }
        }
        // Used when no other rule picks a style, including when this part wraps nothing; the
        // result is cached.
        spinnerStyle = SpinnerStyle.TRANSLATE;
        return spinnerStyle;
    }

    @Override
    public void onEndAnimator(@NonNull RefreshEvent layout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onEndAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }
}
