package state;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbera.customizechanger.app.MWApplication;

/** The other version's holder of the app's saved settings (the upload tag page's recent tags live there). */
public final class VideoGuideState {
    public static final Holder contextHolder = new Holder();

    public static final class Holder {
        public final SharedPreferences preferences =
                MWApplication.instance.getSharedPreferences("upload_settings", Context.MODE_PRIVATE);
    }

    private VideoGuideState() {
    }
}
