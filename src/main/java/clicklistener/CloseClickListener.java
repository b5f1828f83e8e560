/*
 * A tap on the tip tells the held fragment view to hide its tip group; nothing shows it again
 * here.
 */
package clicklistener;

import android.view.View;

import com.belbera.customizechanger.ui.fragment.funs.impl.MyFunsFragmentView;

/** The fans list's tip: a tap closes it. */
public final class CloseClickListener implements View.OnClickListener {

    private final MyFunsFragmentView view;

    public CloseClickListener(MyFunsFragmentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setGroupVisible(false);
    }
}
