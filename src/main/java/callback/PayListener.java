package callback;

/** What WeChat's pay entry hands a pending pay's answer to (wechat.WxManager.payListener). */
public interface PayListener {
}
