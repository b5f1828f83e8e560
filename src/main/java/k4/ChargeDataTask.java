package k4;

import com.belbera.customizechanger.ui.activity.wallpaper.service.ChargeService;

/** Shows the battery percentage ("57%") on the charging overlay. */
public final class ChargeDataTask implements Runnable {
    public final ChargeService service;
    public final String data;

    public ChargeDataTask(ChargeService service, String data) {
        this.service = service;
        this.data = data;
    }

    @Override
    public void run() {
        if (service.textView != null) {
            service.textView.setText(data);
        }
    }
}
