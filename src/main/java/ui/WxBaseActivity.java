package ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.obrora.pay_wx.R;
import com.obrora.pay_wx.fragment.YaVipFragment;

import payscreen.BaseActivity;

/**
 * The WeChat-pay buy screen: its layout (getLayoutResId) holds the content container and the VIP page
 * (YaVipFragment, the page the VIP screen's first tab shows); the navigation bar's height reaches the screen
 * through applyBottomMargin.
 */
public abstract class WxBaseActivity extends BaseActivity {

    public ViewGroup contentContainer;

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initViews();
        if (savedInstanceState == null) {
            YaVipFragment page = new YaVipFragment();
            if (getIntent() != null && getIntent().getExtras() != null) {
                page.setArguments(new Bundle(getIntent().getExtras()));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.wxp_page_container, page).commit();
        }
    }

    public void initViews() {
        contentContainer = findViewById(R.id.wxp_content_container);
        ViewCompat.setOnApplyWindowInsetsListener(contentContainer, (v, insets) -> {
            applyBottomMargin(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
            return insets;
        });
    }

    public void applyBottomMargin(int bottomMargin) {
    }
}
