package listener;

import android.view.View;

import com.belbera.customizechanger.ui.activity.userinfoedit.impl.EditDescView;

/** The introduction editor's two taps: 0 back (closes the editor), 1 the title's save (sends the typed introduction). */
public final class DescClickListener implements View.OnClickListener {

    private final EditDescView view;
    private final int which;

    public DescClickListener(EditDescView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            view.activity.finish();
            return;
        }
        String text = view.mEditNickName == null ? "" : view.mEditNickName.getText().toString().trim();
        view.presenter.updateDesc(text);
    }
}
