/*
 * Serves as the type-label function that the scroll tracker applies to reported wallpapers. It
 * casts its argument to WallpaperBean but returns "creator" for every item.
 */
package app.author2;

import com.belbera.customizechanger.bean.WallpaperBean;

import kotlin.jvm.functions.Function1;

public final class CreatorTypeFunction implements Function1<Object, String> {

    public final AuthorAdapter.AuthorViewHolder holder;

    public CreatorTypeFunction(AuthorAdapter.AuthorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final String invoke(Object obj) {
        AuthorAdapter.AuthorViewHolder holder = this.holder;
        WallpaperBean wallpaperBean = (WallpaperBean) obj;
        holder.getClass();
        return "creator";
    }
}
