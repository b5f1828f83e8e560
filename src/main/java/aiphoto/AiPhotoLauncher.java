package aiphoto;

import android.app.Activity;
import android.os.Bundle;

/** What the AI screens ask of the app's router (MWApplication sets AppRouter in AiPhotoHolder.launcher). */
public interface AiPhotoLauncher {

    void openSubscribeOrLogin(Activity activity, Bundle bundle);

    boolean isAiVipOpen();

    boolean isVipSubscribed();
}
