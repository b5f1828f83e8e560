/*
 * Load-more footer for a SmartRefreshLayout list, made of a title, an arrow and a progress image.
 * Their sizes, drawables, colours, finish duration and texts come from the ClassicsFooter styled
 * attributes, and the library's strings are the text fallbacks. The layout drives the footer
 * through setupRefresh, which sets the title and arrow for each state, and through onFinish, which
 * shows the finish or failed text and returns finishDuration. setNoMoreData toggles isFinishing,
 * and while it is set both of those calls leave the nothing-more text untouched.
 */
package app.refresh.footer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.footer.classics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh3.MessageComponent;
import refresh3.RefreshEvent;
import app.refresh.classics.ClassicsComponent;
import app.refresh.classics.FooterArrowDrawable;
import app.refresh.constant.ClassicsSpinnerStyle;
import app.refresh.constant.RefreshState;
import app.loading.LoadingSpinnerDrawable;
import app.widget.scroll.OverScrollInterpolator;

public class ClassicsFooterView extends ClassicsComponent<ClassicsFooterView> implements MessageComponent {


    /**
     * Holds the no-more-data flag, changed only through setNoMoreData. While it is true, state
     * changes and finish results no longer touch the title or arrow.
     */
    public boolean isFinishing = false;

    /**
     * 上拉、释放、加载、刷新、完成、失败以及没有更多数据时显示的文字
     */
    public String pullingText, releaseText, loadingText, refreshingText, finishText, failedText, nothingText;

    public ClassicsFooterView(Context context) {
        super(context);
        View.inflate(context, R.layout.srl_classics_footer, this);
        arrowView = findViewById(R.id.srl_classics_arrow);
        progressView = findViewById(R.id.srl_classics_progress);
        titleText = findViewById(R.id.srl_classics_title);

        // With a null attribute set, only values from the context's theme can apply here.
        @SuppressLint("Recycle") TypedArray ta = context.obtainStyledAttributes(null, R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The arrow and the progress image share one right margin, which defaults to 20dp.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, OverScrollInterpolator.dpToPx(20));
        // getLayoutDimension keeps the layout's own size when an attribute is absent.
        // srlDrawableSize is read last, so it overrides both specific sizes: an arrow size of 24px
        // with a drawable size of 30px leaves the arrow at 30px.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // Falls back to the finishDuration already set on the component.
        finishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, finishDuration);
        // The stored integer must be a valid index into ClassicsSpinnerStyle.VALUES. The default
        // is the index of the current style.
        spinnerStyle = ClassicsSpinnerStyle.VALUES[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, spinnerStyle.index)];


        // An attribute drawable wins. A generated arrow with a fixed default colour is used only
        // when the inflated layout gave the view no drawable.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            arrowDrawable = new FooterArrowDrawable();
            arrowDrawable.paint.setColor(0xff666666);
            arrowView.setImageDrawable(arrowDrawable);
        }

        // The progress image follows the same rule, using a LoadingSpinnerDrawable as the
        // generated default.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            progressDrawable = new LoadingSpinnerDrawable();
            progressDrawable.paint.setColor(0xff666666);
            progressView.setImageDrawable(progressDrawable);
        }

        // The text size is applied in raw pixels, and only when the attribute exists.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, OverScrollInterpolator.dpToPx(16)));
        }
        // Records the attribute colour on the component. The kernel call happens only when
        // refreshKernel is already set.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            int value = ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0);
            hasPrimaryColor = true;
            primaryColor = value;
            if (this.refreshKernel != null) {
                ((SmartRefreshLayout.i_2) this.refreshKernel).c(this, value);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text uses the attribute value when present and otherwise the library's string
        // resource.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }

        // The array is recycled only after its last read, because reading a recycled TypedArray
        // fails.
        ta.recycle();


        // A null interpolator gives the progress view linear animation.
        progressView.animate().setInterpolator(null);
        // In the layout preview the footer shows the loading text with the progress image. At
        // runtime it starts with the pulling text and the arrow, and the progress image is hidden.
        titleText.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    public int onFinish(RefreshEvent refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        if (!isFinishing) {
            titleText.setText(success ? finishText : failedText);
            return finishDuration;
        }
        return 0;
    }

    @Override
    public final void setupRefresh(RefreshEvent refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = this.arrowView;
        if (isFinishing) {
            return;
        }
        switch (newState) {
            default:
                break;
            // None deliberately falls through into PullToUpLoad: the arrow is made visible again,
            // then the pulling text and the 180-degree rotation apply. Unlisted states change
            // nothing.
            case None:
                arrowView.setVisibility(VISIBLE);
            case PullToUpLoad:
                titleText.setText(pullingText);
                arrowView.animate().rotation(180);
                break;
            case ReleaseToLoad:
                titleText.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case Loading:
            case LoadReleased:
                arrowView.setVisibility(GONE);
                titleText.setText(loadingText);
                break;
            case Refreshing:
                arrowView.setVisibility(GONE);
                titleText.setText(refreshingText);
                break;
        }
    }

    /**
     * Colours are forwarded only for the TINTABLE style; other styles ignore the call.
     */
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (spinnerStyle == ClassicsSpinnerStyle.TINTABLE) {
            super.setPrimaryColors(colors);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (isFinishing != noMoreData) {
            isFinishing = noMoreData;
            View arrowView = this.arrowView;
            if (noMoreData) {
                titleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                titleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }
}
