package guide;

import android.content.Context;

import app.permission.PreferenceStore;

import com.belbera.customizechanger.app.MWApplication;

/** Preferences of the AI features' first-run guides ("key_is_upload_faces", "key_is_baby_prediction_showed_guide" ...). */
public final class GuideSettings extends PreferenceStore {

    public static final kotlin.Lazy<GuideSettings> instance = kotlin.LazyKt.lazy(GuideSettings::new);
    public static final Companion Companion = new Companion();

    public GuideSettings() {
        preferences = MWApplication.instance.getSharedPreferences("sp_ai_guide", Context.MODE_PRIVATE);
    }

    public static final class Companion {
        public final GuideSettings getInstance() {
            return instance.getValue();
        }
    }
}
