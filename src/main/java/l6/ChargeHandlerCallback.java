package l6;

import android.os.Handler;
import android.os.Message;

import com.belbera.customizechanger.ui.activity.wallpaper.service.ChargeService;

/** Messages sent to the charge handler close the overlay; posted tasks just run. */
public final class ChargeHandlerCallback implements Handler.Callback {
    public final ChargeService service;

    public ChargeHandlerCallback(ChargeService service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(Message message) {
        service.dismissDialog();
        return false;
    }
}
