/*
 * Handles a tap on a sticker-set row. It opens StickerDetailActivity with the set as the "data"
 * extra, then logs a "stickerset_click" analytics event carrying the set's imageId.
 */
package app.ui.sticker;

import ads.AdUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.ui.activity.sticker.StickerDetailActivity;

import androidx.core.content.ContextCompat;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerGroupAdapter.StickerGroupViewHolder holder;
    public final StickersBean stickersBean;

    public StickerClickListener(StickerGroupAdapter.StickerGroupViewHolder stickerGroupViewHolder, StickersBean stickersBean) {
        this.holder = stickerGroupViewHolder;
        this.stickersBean = stickersBean;
    }

    @Override
    public final void onClick(View it) {
        StickerGroupAdapter.StickerGroupViewHolder viewHolder = holder;
        StickersBean bean = stickersBean;
        // The context comes from the row's view at click time, so it is whatever hosts the list
        // then.
        Context context = viewHolder.itemView.getContext();
        Intent intent = new Intent(context, StickerDetailActivity.class);
        intent.putExtra("data", bean);
        ContextCompat.startActivity(context, intent, (Bundle) null);
        String imageId = bean.imageId;
        // Pairs with the "stickerset_show" event that StickerGroupAdapter logs on each bind. A
        // null imageId is stored as a null string value.
        Bundle bundle = new Bundle();
        bundle.putString("imageid", imageId);
        String event = "stickerset_click";
        AdUtils.logAnalyticsEvent(bundle, event);
    }
}
