/*
 * Opens the mirror detail screen for one anime list item when its row is clicked. The click turns
 * the item's url and thumb into a single FusedImageBean and starts MirrorDetailActivity with a
 * one-element list at position 0.
 */
package app.cartoon.list;

import android.app.Activity;
import android.view.View;

import com.base.telrevo.bean.AnimeListResBean;
import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.module.mirrordetail.MirrorDetailActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MirrorItemClickListener implements View.OnClickListener {
    public final IxdeNexAdapter.IxdeNexViewHolder holder;
    public final AnimeListResBean.AnimeBean item;

    public MirrorItemClickListener(IxdeNexAdapter.IxdeNexViewHolder holder, AnimeListResBean.AnimeBean animeBean) {
        this.holder = holder;
        this.item = animeBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IxdeNexAdapter.IxdeNexViewHolder this$0 = this.holder;
        AnimeListResBean.AnimeBean data = this.item;
        // Kotlin null checks throw if the holder or item is null, and the checks below do the same
        // for a null url or thumb.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        FusedImageBean bean = new FusedImageBean();
        String str = data.url;
        Intrinsics.checkNotNullExpressionValue(str, "data.url");
        bean.setUrl(str);
        String str2 = data.thumb;
        Intrinsics.checkNotNullExpressionValue(str2, "data.thumb");
        bean.setPreUrl(str2);
        int index = MirrorDetailActivity.DEFAULT_INDEX;
        // The row's context is cast to Activity, so the list must be inflated with an Activity
        // context.
        MirrorDetailActivity.Navigator.start(0, (Activity) this$0.itemView.getContext(), CollectionsKt.listOf(bean));
    }
}
