package coverbase;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import base.BaseActivity;
import mvp.BaseMvpView;

/**
 * The other version's host activity whose content covers the whole window, status bar included (a transparent
 * status bar over the layout); otherwise a {@link BaseActivity}.
 */
public abstract class BaseCoverActivity<V extends BaseMvpView> extends BaseActivity<V> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
    }
}
