/*
 * Fragment base that reports visibility to a PageLifeCycleHolder from onResume, onPause and
 * onHiddenChanged. The resumed flag links these three. Hide and show changes are reported only
 * while the fragment is resumed, and onResume reports nothing if the fragment is hidden.
 */
package app.base.page;

import android.os.Bundle;

import app.base.BaseMvpFragmentPresenterHost;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.PageLifeCycleOwner;
import app.lifecycle.Visibility;

import com.base.aicreater.reporter.exposure.pagestate.PageLifeCycleHolder;

import ui.PresenterView;

/**
 * 自定义Fragment页面的基类, 实现了 {@link PageLifeCycleOwner} 接口, 并且提供了{@link #dispatchVisibility(boolean)}
 * 实现上报页面可见性状态
 */
public abstract class BasePageFragment<V extends PresenterView.FragmentView>
        extends BaseMvpFragmentPresenterHost<V> implements PageLifeCycleOwner {

    public PageLifeCycleHolder pageLifecycleHolder;

    /**
     * True from the end of onResume until onPause; it keeps background hide and show changes from
     * sending events.
     */
    public boolean resumed;

    @Override
    public final PageLifeCycleHolder getPageLifeCycleHolder() {
        if (pageLifecycleHolder == null) {
            initLifecycleHolder();
        }
        PageLifeCycleHolder holder = pageLifecycleHolder;
        Intrinsics.checkNotNull(holder);
        return holder;
    }

    public final void initLifecycleHolder() {
        pageLifecycleHolder = new PageLifeCycleHolder(getLifecycle());
    }

    public final void dispatchVisibility(boolean visible) {
        if (visible) {
            getPageLifeCycleHolder().onVisibilityChanged(Visibility.VISIBLE);
        } else {
            getPageLifeCycleHolder().onVisibilityChanged(Visibility.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always replaces the holder, including one created earlier on demand by
        // getPageLifeCycleHolder.
        initLifecycleHolder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 处于隐藏状态的Fragment恢复时不派发可见
        if (!isHidden()) {
            this.dispatchVisibility(true);
        }
        resumed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (resumed) {
            this.dispatchVisibility(!hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends INVISIBLE whether or not the fragment is hidden, so a fragment hidden while
        // resumed reports INVISIBLE again here.
        this.dispatchVisibility(false);
        resumed = false;
    }

}
