package wx;

import util.LoginManager;

/** The VIP page's view of the WeChat account: refresh() reads the stored account again, reset() drops a pending WeChat pay. */
public final class WxManager {
    public static final WxManager instance = new WxManager();

    public void refresh() {
        LoginManager.getInstance().refresh();
    }

    public void reset() {
        wechat.WxManager manager = wechat.WxManager.INSTANCE;
        manager.payListener = null;
        manager.payHandled = true;
        manager.orderId = "";
    }
}
