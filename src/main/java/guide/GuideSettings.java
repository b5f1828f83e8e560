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

    /** Whether the signed-in user has face profiles (the key FaceProfilesRepository writes). */
    public final void setHasSingleProfiles(boolean has) {
        putBoolean2("key_is_single_showed_guide", has);
    }

    public static final class Companion {
        public final GuideSettings getInstance() {
            return instance.getValue();
        }
    }
}
