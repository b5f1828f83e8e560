/*
 * Item-click callback for selected pictures that asks the presenter to remove the clicked
 * MediaInfo.
 */
package app.createprofile;

import kotlin.jvm.functions.Function1;

import com.base.aicreater.module.createprofile.CreateProfileView;
import com.media.picker.bean.MediaInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaSelectedHandler extends Lambda implements Function1 {
    public final CreateProfileView view;

    public MediaSelectedHandler(CreateProfileView createProfileView) {
        super(1);
        this.view = createProfileView;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaInfo mediaInfo = (MediaInfo) obj;
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        // presenter is read without a null check, so a null presenter throws here. The clicked
        // item itself must also be non-null.
        this.view.presenter.removePic(mediaInfo);
        return Unit.INSTANCE;
    }
}
