/*
 * Turns taps in the explore list into screen launches, using the explore view's host activity or
 * fragment. A banner of type 1 is rebuilt as a SetImageBean and handed to GoodPicDetailActivity as
 * JSON in that class's static sPageTag rather than in the intent; any other banner type opens
 * PopularActivity with the banner's code and name as extras. A wallpaper tap opens the wallpaper
 * detail with a copy of all wallpapers of the tapped type, so the detail screen can move between
 * them.
 */
package exploreaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belbera.customizechanger.bean.DiscoverBean;
import com.belbera.customizechanger.bean.SetImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.goodpicturedetail.GoodPicDetailActivity;
import com.belbera.customizechanger.ui.activity.popular.PopularActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.explore.impl.ExploreView;

import java.util.ArrayList;

import utils.GsonUtils;

/**
 * The explore list's taps: a picture-set banner opens the set's pictures (GoodPicDetailActivity), a category
 * banner the category's screen (PopularActivity), a type's wallpaper W's wallpaper detail with its type's others.
 */
public final class BannerClickHandler {
    public final ExploreView view;
    public final DiscoverBean discoverBean;

    public BannerClickHandler(ExploreView view, DiscoverBean discoverBean) {
        this.view = view;
        this.discoverBean = discoverBean;
    }

    public void onBannerClick(DiscoverBean.BannerBean banner) {
        Activity activity = view.getHostActivity();
        // The view may have no host activity at the moment of the tap; nothing is launched then.
        if (activity == null) {
            return;
        }
        if (banner.getBannerType() == 1) {
            SetImageBean set = new SetImageBean();
            set.setId((int) banner.getId());
            set.setName(banner.getName());
            set.setWallpapers(banner.getImages());
            // The static field is set before startActivity, so the JSON is already in place when
            // the new screen is created.
            GoodPicDetailActivity.sPageTag = GsonUtils.toJson(set);
            activity.startActivity(new Intent(activity, GoodPicDetailActivity.class));
        } else {
            activity.startActivity(new Intent(activity, PopularActivity.class)
                    .putExtra("category_code", banner.getCode()).putExtra("category_name", banner.getName()));
        }
    }

    public void onWallpaperClick(DiscoverBean.TypesBean type, WallpaperBean wallpaper) {
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "explore");
        bundle.putBoolean("is_setImage", false);
        // Started through the fragment with request code 1010, so the result comes back to the
        // explore fragment; the list is copied into a new ArrayList before it is passed.
        WallpaperDetailActivity.startDetail(view.fragment, bundle, new ArrayList<>(type.getWallpapers()), wallpaper, 1010);
    }
}
