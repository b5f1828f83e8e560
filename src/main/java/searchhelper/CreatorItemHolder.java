package searchhelper;

import android.widget.TextView;

import com.belbera.customizechanger.bean.MyFunsBean;

/** A shown creator row: its creator and follow button (to follow a change of the follow state). */
public final class CreatorItemHolder {

    public final MyFunsBean creator;
    public final TextView followView;

    public CreatorItemHolder(MyFunsBean creator, TextView followView) {
        this.creator = creator;
        this.followView = followView;
    }
}
