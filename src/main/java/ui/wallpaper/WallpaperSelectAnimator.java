/*
 * Base class for a wallpaper selector that checks the selection stored in shared preferences and
 * animates item images between their dimension-resource size and 1.14 times it. enlarge and shrink
 * each keep one animator and cancel its previous run before starting a 200 ms animation. That
 * animation drives ScaleUpListener or ScaleDownListener to set the image's layout size. Subclasses
 * supply showing, hiding, binding and refresh behaviour.
 */
package ui.wallpaper;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

public abstract class WallpaperSelectAnimator {

    public AlneTixFragmentView view;
    public Context context;

    /**
     * Each field holds the latest run so the next call can cancel it; both stay null until first
     * use.
     */
    public ValueAnimator shrinkAnimator = null;
    public ValueAnimator enlargeAnimator = null;

    public WallpaperSelectAnimator(FragmentActivity context, AlneTixFragmentView view) {
        this.view = view;
        this.context = context;
    }

    public abstract void onShow();

    public abstract void onHide();

    public abstract void bindWallpaper(WallpaperBean wallpaperBean);

    public abstract void onRefresh();

    /**
     * Compares against the stored "key_se_wp_sel" value, which defaults to "none", so
     * isSelected("none") is true before any selection is saved.
     */
    public final boolean isSelected(String ws) {
        return TextUtils.equals(ws, MWSharedPrefs.getInstance(context).getString(
                "key_se_wp_sel", "none"));
    }

    public final void enlarge(ImageView view) {
        if (enlargeAnimator != null) {
            enlargeAnimator.cancel();
        }
        float baseWidth = context.getResources().getDimension(R.dimen.item_width);
        float baseHeight = context.getResources().getDimension(R.dimen.item_height);
        // Scale runs from 1.0 to 1.14: an item 100 px wide grows to 114 px.
        enlargeAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 1.0f, 1.14f);
        enlargeAnimator.setDuration(200);
        enlargeAnimator.setRepeatCount(0);
        enlargeAnimator.addUpdateListener(new ScaleUpListener(view, baseWidth, baseHeight));
        enlargeAnimator.start();
    }

    public final void shrink(ImageView view) {
        if (shrinkAnimator != null) {
            shrinkAnimator.cancel();
        }
        float baseWidth = context.getResources().getDimension(R.dimen.item_width);
        float baseHeight = context.getResources().getDimension(R.dimen.item_height);
        shrinkAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 1.14f, 1.0f);
        shrinkAnimator.setDuration(200);
        shrinkAnimator.setRepeatCount(0);
        shrinkAnimator.addUpdateListener(new ScaleDownListener(view, baseWidth, baseHeight));
        shrinkAnimator.start();
    }
}
