/*
 * Describes one selectable tag for the works detail screen: a display name, a metric key, a
 * selected flag and an icon. setName drives the rest. It compares the value with localized strings
 * from the application instance and picks the metric key, the preselection and the icon. So the
 * name must be set before tag or drawable is read, and the application instance must already
 * exist.
 */
package com.belbera.customizechanger.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * 作品详情Tag标签类
 */
public final class RecordsTagBean {
    private String tag;
    private boolean isSel;
    private Drawable drawable;
    private String name;

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        // Default icon. Show labels keep it, and so does any name that matches no branch,
        // including null, since Intrinsics.areEqual is null-safe. In that case tag and isSel keep
        // their earlier values.
        int res = R.drawable.icon_record_show;
        if(Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.show_total)) || Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.my_show))){
            tag = "show";
            // isSel is only ever set to true inside setName, never cleared there, so renaming a
            // reused bean can carry over an old selection.
            isSel = true;
        }else if(Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.click_total)) || Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.total_click))){
            tag = "click";
            res = R.drawable.icon_record_click_pink;
        }else if(Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.collect_total)) || Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.collect))){
            tag = "collect";
            res = R.drawable.icon_record_collect;
        }else if(Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.favorite))){
            tag = "favorite";
            res = R.drawable.icon_record_favorite;
        }else if(Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.download_total)) || Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.download_total))){
            tag = "download";
            res = R.drawable.icon_record_download;
            isSel = true;
        }else if(Intrinsics.areEqual(value, MWApplication.instance.getString(R.string.subscribe))){
            tag = "fans";
            res = R.drawable.icon_record_fans;
        }
        Context mContext = MWApplication.instance;
        // The icon is reloaded on every setName call, even when the name is unchanged.
        drawable = mContext.getDrawable(res);
        this.name = value;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final boolean isSel() {
        return this.isSel;
    }

    public final void setSel(boolean bl) {
        this.isSel = bl;
    }
}
