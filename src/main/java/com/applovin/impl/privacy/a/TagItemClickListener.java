package com.applovin.impl.privacy.a;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.ui.activity.tag.TagWpActivity;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import java.util.List;

/**
 * Holds two captured values: the wallpaper detail's holder and its tags, as the tag cloud's listener.
 * (The library lambdas R8 merged in stand apart in TagItemClickListenerLibrary.)
 */
public final class TagItemClickListener implements TagCloudLayout.Listener {
    public final Object holder;
    public final Object tags;

    public TagItemClickListener(Object holder, Object tags) {
        this.holder = holder;
        this.tags = tags;
    }

    /** A tapped tag opens its wallpapers: TagWpActivity hands the "tag" extra on to its list page. */
    @Override
    public final void itemClick(int position) {
        TagBean tag = ((List<TagBean>) this.tags).get(position);
        Context context = ((RecyclerView.ViewHolder) this.holder).itemView.getContext();
        context.startActivity(new Intent(context, TagWpActivity.class).putExtra("tag", tag));
    }
}
