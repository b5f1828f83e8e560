/*
 * Handler for a mirror row's view button. It parcels the batch captured at bind time under
 * "batch_task", adds the batch's activity thumbnail URL, and starts the photo-making screen from
 * the list adapter's context, using the same keys as ImageItemClick.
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

public final class MakePhotoClick extends Lambda implements Function1 {
    public final MirrorAdapter adapter;
    /**
     * Holding the batch object rather than a position keeps the click tied to the row it was bound
     * with.
     */
    public final MakePhotoStateResBean batch;

    public MakePhotoClick(MirrorAdapter mirrorAdapter, MakePhotoStateResBean makePhotoStateResBean) {
        super(1);
        this.adapter = mirrorAdapter;
        this.batch = makePhotoStateResBean;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        Bundle bundle = new Bundle();
        MakePhotoStateResBean makePhotoStateResBean = this.batch;
        bundle.putParcelable("batch_task", makePhotoStateResBean);
        bundle.putString("activity_thumb_url", makePhotoStateResBean.getActivityThumbUrl());

        MakePhotoActivity.Starter.start(adapter.ctx, bundle);

        return Unit.INSTANCE;
    }
}
