package goodpic;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture-set detail screen's presenter as its host makes it ({@code new GoodPicDetailAdapter(null, 1)}):
 * the pictures it starts with (null: the set's, loaded later) and the host's mode (kept as given).
 */
public final class GoodPicDetailAdapter extends GoodPicDetailPresenter {
    public final int mode;

    public GoodPicDetailAdapter(List<WallpaperBean> items, int mode) {
        this.items = items != null ? items : new ArrayList<>();
        this.mode = mode;
    }
}
