package mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The other version's view widget that holds a presenter P: a layout view (inflated from XML, its children found
 * when the inflation ends, then {@link #initViews()}), not an activity view like {@code mvp.BaseMvpView}. Its host
 * joins the presenter with {@link #attachPresenter}.
 */
public abstract class BaseMvpView<P> extends FrameLayout {

    public P presenter;

    public BaseMvpView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /** Finds the children once the layout is inflated. */
    public void initViews() {
    }

    public void attachPresenter(P presenter) {
        this.presenter = presenter;
    }

    public final P getPresenter() {
        return presenter;
    }

    /** The screen this view's content belongs to. */
    public Class<?> getActionClass() {
        return null;
    }

    /** The fragment that shows this view, if one does. */
    public Fragment getFragment() {
        return null;
    }
}
