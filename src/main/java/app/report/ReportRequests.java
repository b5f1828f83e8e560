/*
 * Each sendReport call starts a new AliveSignalTask, with a subscriber whose onNext ignores the
 * delivered value.
 */
package app.report;

import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.AliveSignalTask;

/**
 * 上报相关的请求
 */
public final class ReportRequests {
    /**
     * 发送周期上报请求
     */
    public static void sendReport() {
        new AliveSignalTask().execute(new ToastSubscriber<Void>() {
            @Override
            public final void onNext(Void v) {
                // 返回结果无需处理
            }
        });
    }
}
