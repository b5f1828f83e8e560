/*
 * Activity base that reports page visibility to a PageLifeCycleHolder bound to the activity's
 * Lifecycle. onResume sends VISIBLE and onStop sends INVISIBLE, and onDetach sets up a transparent
 * status bar with content drawn underneath it. Every lifecycle override here is final, so
 * subclasses cannot skip these steps.
 */
package app.base.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.BaseMvpActivityPresenterHost;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.PageLifeCycleOwner;
import app.lifecycle.Visibility;

import com.base.aicreater.module.mirrordetail.MirrorDetailActivity;
import com.base.aicreater.reporter.exposure.pagestate.PageLifeCycleHolder;

import ui.PresenterView;

/**
 * 基于{@link BaseMvpActivityPresenterHost}封装的页面基类, 会向{@link PageLifeCycleHolder}派发页面
 * 可见性; 该类已经将{@link #onResume()} {@link #onStop()} 锁定在final
 */
public abstract class BasePageActivity<V extends PresenterView.ActivityView>
        extends BaseMvpActivityPresenterHost<V> implements PageLifeCycleOwner {

    public PageLifeCycleHolder lifecycleHolder;

    /**
     * Creates the holder on first request. A call made before onCreate still gets a holder, and
     * onCreate then keeps that same instance instead of replacing it.
     */
    @Override
    public final PageLifeCycleHolder getPageLifeCycleHolder() {
        if (lifecycleHolder == null) {
            lifecycleHolder = new PageLifeCycleHolder(getLifecycle());
        }
        PageLifeCycleHolder holder = lifecycleHolder;
        Intrinsics.checkNotNull(holder);
        return holder;
    }

    @Override
    public final void onDetach() {
        // Only MirrorDetailActivity skips the light-status-bar flag; it gets LAYOUT_STABLE
        // instead.
        boolean neederase = !(this instanceof MirrorDetailActivity);
        Window window = getWindow();
        //取消透明的仅有状态栏事件的处理
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设置为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //内容延伸到状态栏下, 除MirrorDetailActivity外使用浅色状态栏模式
        if (neederase) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        //设置状态栏为透明
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleHolder == null) {
            lifecycleHolder = new PageLifeCycleHolder(getLifecycle());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getPageLifeCycleHolder().onVisibilityChanged(Visibility.VISIBLE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // INVISIBLE is sent on stop rather than pause, so a paused but still shown activity keeps
        // counting as visible.
        getPageLifeCycleHolder().onVisibilityChanged(Visibility.INVISIBLE);
    }


}
