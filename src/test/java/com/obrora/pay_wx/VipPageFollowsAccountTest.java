package com.obrora.pay_wx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.obrora.pay_wx.activity.UnitedVipActivity;

import contentserver.VipPayApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import wechat.WxManager;

/** The WeChat-pay VIP screen follows the account and its VIP state (a class of its own: the sign-in
 *  stand-in and the pay's VIP mark outlive a test, and WxPayVipTest's user becomes a VIP). */
@RunWith(RobolectricTestRunner.class)
public class VipPageFollowsAccountTest {

    @After
    public void dropUser() {
        AppStart.dropUserState();
    }

    /** Signed out, buy opens the login; back signed in, the screen names the user and the purchase goes on (an
     *  order made, WeChat not installed). Paid, the page opened again shows the VIP state: no plans, no buy button. */
    @Test
    public void signInFromBuyGoesOnAndAVipSeesNoPlans() throws Exception {
        MWApplication app = AiUser.started();
        ActivityController<UnitedVipActivity> c = Robolectric.buildActivity(UnitedVipActivity.class,
                new Intent(app, UnitedVipActivity.class).putExtra("source", "Mine")).setup();
        Activity vip = c.get();
        TextView year = vip.findViewById(R.id.wxp_rb_sub_two_info);
        TextView name = vip.findViewById(R.id.united_vip_person_name);
        AppStart.idleUntil(() -> year.getText().toString().contains("98"));
        assertEquals("Sign in now", name.getText().toString());
        MainLoop.tap(year);
        MainLoop.tap(vip.findViewById(R.id.wxp_tv_sub_action));
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop();
        AiUser.signIn("wx.newcomer@example.com");
        ShadowToast.reset();
        c.restart().resume();
        AppStart.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("wx.newcomer", name.getText().toString());
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        String order = WxManager.INSTANCE.orderId;
        assertEquals("unpaid", VipPayApi.orderState(order));

        VipPayApi.setOrderPaid(order); // the test's own call: the user paid in WeChat
        assertEquals("You are a VIP now", WxPayVipTest.weChatSaysPaid(vip, order));
        c.pause().stop().destroy();
        Activity again = Robolectric.buildActivity(UnitedVipActivity.class,
                new Intent(app, UnitedVipActivity.class).putExtra("source", "Mine")).setup().get();
        TextView yearAgain = again.findViewById(R.id.wxp_rb_sub_two_info);
        AppStart.idleUntil(() -> yearAgain.getText().toString().contains("98")); // the plans came
        assertEquals(View.GONE, again.findViewById(R.id.wxp_rg_sub_choice_info).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.wxp_tv_sub_action).getVisibility());
    }
}
