package follow;

import android.view.View;
import android.widget.TextView;

import com.belbera.customizechanger.bean.MyFunsBean;

import searchcontract.SearchAllView;

/** A creator row's follow button: the page hears the tap with the creator and the button. */
public final class FollowClickListener implements View.OnClickListener {

    private final TextView button;
    private final SearchAllView view;
    private final MyFunsBean creator;

    public FollowClickListener(TextView button, SearchAllView view, MyFunsBean creator) {
        this.button = button;
        this.view = view;
        this.creator = creator;
    }

    @Override
    public void onClick(View v) {
        view.onFollowClick(creator, button);
    }
}
