package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.module.cartoon.CartoonCreateActivity;
import com.base.aicreater.module.createprofile.CreateProfileView;
import com.belbera.customizechanger.ui.activity.debug.DebugActivity;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView;
import com.belbera.customizechanger.ui.fragment.follow.impl.MyFollowFragmentView;
import checks.NullChecks;
import compat.ContextHelper;
import app.mediapicker2.MediaPickerLauncher;
import permission.PermissionCallback;
import profile.CreateProfilePresenter;
import app.refresh.binding.RefreshLayoutBinder;
import refresh3.RefreshEvent;
import java.util.ArrayList;

/*
 * Library lambdas that R8 merged into CameraPermissionAndLoadMoreCallback, kept apart from the app's kinds: the embedded ExoPlayer's listener event and the AppLovin ad view's black-view check. No app code creates these kinds.
 */
final class n0_2Library implements p_2.a_2, com.applovin.impl.sdk.j_2.a_2 {
    public final int a;
    public final Object b;

    @Override
    public final void invoke(Object obj) {
        a_2.J((b_2.a_2) this.b, (b_2) obj);
    }

    @Override
    public final void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.g((com.applovin.impl.adview.activity.b.a_2) this.b, view);
    }

    n0_2Library(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
