/*
 * Cell tap handler for ImageAdapter that bundles the adapter's batch under "batch_task" together
 * with its activity thumbnail URL, then starts the photo-making screen from the adapter's context.
 */
package app.mirror;

import android.os.Bundle;
import android.view.View;

import com.base.aicreater.bean.MakePhotoStateResBean;
import com.base.aicreater.module.melrilor.MakePhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageItemClick extends Lambda implements Function1 {
    public final ImageAdapter imageAdapter;

    public ImageItemClick(ImageAdapter imageAdapter) {
        super(1);
        this.imageAdapter = imageAdapter;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        Bundle bundle = new Bundle();
        bundle.putParcelable("batch_task", this.imageAdapter.batch);
        MakePhotoStateResBean makePhotoStateResBean = this.imageAdapter.batch;
        bundle.putString("activity_thumb_url", makePhotoStateResBean.getActivityThumbUrl());

        // Unlike CreateProfileClick there is no Activity check, so the start call receives
        // whatever context the adapter holds.
        MakePhotoActivity.Starter.start(imageAdapter.ctx, bundle);

        return Unit.INSTANCE;
    }
}
