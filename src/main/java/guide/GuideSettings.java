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

    public static GuideSettings getInstance() {
        return instance.getValue();
    }

    /** Whether a face profile has been made (after a profile is created). */
    public final void setProfileCreated(boolean created) {
        putBoolean2("key_is_profile_created", created);
    }

    /** Whether the user has single-person face profiles. */
    public final void setHasSingleProfiles(boolean has) {
        putBoolean2("key_is_single_showed_guide", has);
    }

    /** Whether the list of followed creators has entries. */
    public final void setHasList(boolean has) {
        putBoolean2("key_has_follow_list", has);
    }

    /** Set false on logout. */
    public final void setEnabled(boolean enabled) {
        putBoolean2("key_is_enabled", enabled);
    }

    public static final class Companion {
        public final GuideSettings getInstance() {
            return instance.getValue();
        }
    }
}
