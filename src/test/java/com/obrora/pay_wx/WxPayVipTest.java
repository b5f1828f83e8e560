package com.obrora.pay_wx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.wxapi.WXPayEntryActivity;
import com.obrora.pay_wx.activity.UnitedVipActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import contentserver.VipPayApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wechat.WxManager;

/** The WeChat-pay VIP screen and WeChat's pay entry, with the real OpenSDK and no WeChat installed. */
@RunWith(RobolectricTestRunner.class)
public class WxPayVipTest {

    @After
    public void dropUser() {
        AppStart.dropUserState();
    }

    /** Signed in, the VIP screen started as the host starts it; its VIP page lists the server's plans, the year
     *  plan is chosen and bought: the SDK does not reach WeChat and the screen says so. Returns the screen. */
    public static Activity boughtYear() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("wx.buyer@example.com");
        Activity vip = Robolectric.buildActivity(UnitedVipActivity.class,
                new Intent(app, UnitedVipActivity.class).putExtra("source", "Mine")).setup().get();
        TextView month = vip.findViewById(R.id.wxp_rb_sub_one_info);
        TextView year = vip.findViewById(R.id.wxp_rb_sub_two_info);
        AppStart.idleUntil(() -> year.getText().toString().contains("98"));
        assertEquals("VIP month 19.9 / month", month.getText().toString());
        assertEquals("VIP year 98 / year", year.getText().toString());
        year.performClick();
        ShadowToast.reset();
        vip.findViewById(R.id.wxp_tv_sub_action).performClick();
        AppStart.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        return vip;
    }

    @Test
    public void buyCreatesTheOrderAndSaysWeChatIsNotInstalled() throws Exception {
        boughtYear();
        String order = WxManager.INSTANCE.orderId;
        assertEquals("unpaid", VipPayApi.orderState(order));
    }

    /** WeChat's answer "paid" (PayResp code 0) on the order, sent to the pay entry as WeChat sends it: the SDK's
     *  own channel builds the intent. Returns the toast the app shows then. */
    static String weChatSaysPaid(Activity vip, String order) {
        ShadowToast.reset();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.extData = order;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = vip.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.content = "weixin://sendresp?appid=" + WxManager.APP_ID;
        MMessageActV2.send(vip, args);
        Intent fromWeChat = shadowOf(vip.getApplication()).getNextStartedActivity();
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat's mark on its answers
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup();
        AppStart.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void payEntryReportsWeChatsAnswerAsTheServerHasTheOrder() throws Exception {
        Activity vip = boughtYear();
        String order = WxManager.INSTANCE.orderId;
        View success = vip.findViewById(R.id.wxp_mi_ll_sub_success);
        assertEquals("Payment failed, please try again", weChatSaysPaid(vip, order)); // the server has it unpaid
        assertEquals(View.GONE, success.getVisibility());
        assertEquals(false, user.UserManager.getInstance().isVip()); // signed in is not VIP
        VipPayApi.setOrderPaid(order); // the test's own call: the user paid in WeChat
        assertEquals("You are a VIP now", weChatSaysPaid(vip, order));
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals(true, user.UserManager.getInstance().isVip());
    }
}
