/*
 * Shows a membership screen with two tabs held in a ViewPager2, plus a header with the user's
 * avatar, name and membership state. onCreate sizes the window and styles the bars when the screen
 * is not immersive, then calls initViews. initViews binds the views, copies the intent extras into
 * the pager adapter and fills the header through refreshUserInfo. setCurrentTab and page swipes
 * both write currentTab, and updateTabHighlight keeps the two tab backgrounds in step with it. A
 * successful result for request 1000 refreshes the header and passes the result on to the page-1
 * fragment; the page callback is unregistered in onDestroy.
 */
package com.obrora.pay_wx.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.obrora.pay_wx.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import adapter.TabPagerAdapter;

import ui.ActivityClickListener;
import payscreen.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.ActivityUtils;

import statusbar.StatusBarUtils;

import com.bumptech.glide.request.RequestOptions;

import paydialog.PayDialogFragment;

import pay.PayManager;
import user.UserManager;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;

import core.ReportManager;

import paylistener.WxPayListener;

public class UnitedVipActivity extends BaseActivity {


    public TextView unitedTab;
    public TextView yaTab;
    public ViewPager2 viewPager;
    public TabPagerAdapter pagerAdapter;

    public static final int defaultValue = 0;
    /**
     * Holds the highlighted tab, where 1 means page 1; setCurrentTab stores whatever value it is
     * given, while the page callback writes -1 for page 0.
     */
    public int currentTab = 1;

    public AppCompatImageView personHeadView;
    public AppCompatTextView personNameView;
    public AppCompatTextView vipStateView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (!isImmersive()) {
                getWindow().setBackgroundDrawableResource(R.color.write);
            }
        }
        // The white background above and the status and navigation bar styling here apply only
        // when the screen is not immersive. An immersive subclass skips them and gets onPostInit
        // before its views are bound.
        if (!isImmersive()) {
            StatusBarUtils.setLightStatusBar(this, true);
            getWindow().setNavigationBarColor(getColor(R.color.color_FF2E2D32));
        }
        if (isImmersive()) {
            onPostInit();
        }
        initViews();
    }

    public int getLayoutResId() {
        return R.layout.activity_united_vip;
    }

    /**
     * Returns false here, so this class always takes the non-immersive path; a subclass can
     * override it along with getLayoutResId and onPostInit.
     */
    public boolean isImmersive() {
        return false;
    }

    public void initViews() {
        if (!isImmersive()) {
            // Pads the root by the status bar height so the header starts below the bar; the back
            // button is wired only on this non-immersive path.
            ConstraintLayout united_root = findViewById(R.id.united_root);
            united_root.setPadding(0, StatusBarUtils.getStatusBarHeight(this),
                    0, 0);

            ImageView back_view = findViewById(R.id.united_iv_back);
            back_view.setOnClickListener(new ActivityClickListener(this, 0));
        }

        unitedTab = findViewById(R.id.united_tv_united);
        // Each clickable view gets its own ActivityClickListener index along with this activity: 0
        // for back, 1 and 2 for the tabs, 3 for the avatar and 4 for the name.
        unitedTab.setOnClickListener(new ActivityClickListener(this, 1));

        yaTab = findViewById(R.id.united_tv_ya);
        yaTab.setOnClickListener(new ActivityClickListener(this, 2));

        viewPager = findViewById(R.id.united_vp2);
        pagerAdapter = new TabPagerAdapter(this);
        // Extras are merged into the adapter's arguments bundle before setAdapter, so they are in
        // place before the pager first uses the adapter; a null intent or null extras leaves the
        // bundle unchanged.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                ((Bundle) pagerAdapter.arguments).putAll(extras);
            }
        }
        viewPager.setAdapter(pagerAdapter);
        // The callback is kept in a field so the same instance can be unregistered in onDestroy.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);


        personHeadView = findViewById(R.id.united_vip_person_head);
        personNameView = findViewById(R.id.united_vip_person_name);
        vipStateView = findViewById(R.id.united_vip_person_vip_state);

        personHeadView.setOnClickListener(new ActivityClickListener(this, 3));
        personNameView.setOnClickListener(new ActivityClickListener(this, 4));
        // Runs only after all three header views are found, because refreshUserInfo writes to each
        // of them.
        refreshUserInfo();
    }

    /**
     * Ignores a value equal to the current one. Otherwise it stores the value, redraws the
     * highlight and moves the pager, sending 1 to page 1 and any other value to page 0. A real
     * page change then fires onPageSelected, which rewrites currentTab as 1 or -1.
     */
    public final void setCurrentTab(int selectPosition) {
        if (currentTab == selectPosition) {
            return;
        }

        currentTab = selectPosition;
        updateTabHighlight();

        if (currentTab == 1) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Exactly one tab carries the title background and the other gets a transparent ColorDrawable
     * of colour 0, so any currentTab other than 1 highlights the ya tab.
     */
    public final void updateTabHighlight() {
        if (currentTab == 1) {
            unitedTab.setBackgroundResource(R.drawable.united_vip_title_text_write_bg);
            yaTab.setBackground(new ColorDrawable(0));
        } else {
            yaTab.setBackgroundResource(R.drawable.united_vip_title_text_write_bg);
            unitedTab.setBackground(new ColorDrawable(0));
        }
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Both swipes and setCurrentItem calls land here, so the highlight follows the visible
            // page even when the user drags instead of tapping.
            super.onPageSelected(position);
            // 处理切换
            if (position == 0) {
                currentTab = -1;
            } else {
                currentTab = 1;
            }

            updateTabHighlight();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * When logged out, hides the membership line and shows the default avatar and the login
     * prompt. When logged in, it loads the avatar with rounded corners and the nickname, and for
     * members shows either the permanent label or the expiry date.
     */
    public void refreshUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            vipStateView.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.mi_ic_person).into(personHeadView);
            personNameView.setText(R.string.wx_login_now);
        } else {
            vipStateView.setVisibility(View.VISIBLE);
            // The corner radius is 20dp converted to pixels and rounded; at a display density of
            // 3.0 that is 60 px.
            Glide.with(this)
                    .load(UserManager.getInstance().getAvatar())
                    .apply(
                            RequestOptions.bitmapTransform(
                                    new RoundedCorners(
                                            Math.round(TypedValue.applyDimension(
                                                    TypedValue.COMPLEX_UNIT_DIP, 20, this.getResources().getDisplayMetrics())))))
                    .into(personHeadView);
            personNameView.setText(UserManager.getInstance().getNickname());

            if (UserManager.getInstance().isVip()) {
                // An expiry of -1 is shown as permanent; any other value is read by Date as epoch
                // milliseconds.
                Long expireTime = UserManager.getInstance().getVipExpireTime();

                if (expireTime == -1) {
                    vipStateView.setText(R.string.duration_forever);
                } else {
                    // Year, month and day are formatted separately in the default locale and
                    // passed as three strings to the valid_period template. yyyy gives four
                    // digits, and MM and dd give two each with a leading zero, such as 03 or 07.
                    String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(expireTime));
                    String month = new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(expireTime));
                    String day = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(expireTime));
                    String info = String.format(this.getResources().getString(R.string.valid_period),
                            year,
                            month,
                            day);
                    vipStateView.setText(info);
                }
            } else {
                vipStateView.setText(R.string.text_not_vip);
            }
        }
    }


    public void onPostInit() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 1000 is handled. The header is reloaded first,
        // then the result goes to the page-1 fragment, but only while that page is showing.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {

            refreshUserInfo();

            if (viewPager != null && viewPager.getCurrentItem() == 1 && this.pagerAdapter != null) {
                FragmentManager fm = getSupportFragmentManager();
                // ViewPager2 tags its fragments as "f" + item id
                Fragment targetFragment = fm.findFragmentByTag(
                        "f" + this.pagerAdapter.getItemId(1));
                if (targetFragment != null) {
                    targetFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }


    /**
     * When PayManager reports a login, opens the pay dialog with a WxPayListener bound to this
     * activity; otherwise it records the source and starts the login screen.
     */
    public final void showPayDialog() {
        if (PayManager.getInstance().isLoggedIn()){
            PayDialogFragment fragment = new PayDialogFragment();
            fragment.listener = new WxPayListener(this);
            fragment.show(getSupportFragmentManager(), "WxPayActivity");

        }else {
            ActivityUtils.recordSource(this, "Mine");
            LoginActivity.startWithSource(this, "Member");

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before viewPager was assigned; the ReportManager
        // holder instance is released every time this activity is destroyed.
        if(viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        ReportManager.Holder.INSTANCE.release();
    }

}
