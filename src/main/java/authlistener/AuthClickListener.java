/*
 * Routes a tap on the real-name form by which. 0 collects the two card picture URLs and three
 * trimmed field texts and hands them to the presenter's verify. Any other value records which card
 * side is being picked and opens the choice dialog.
 */
package authlistener;

import android.view.View;
import android.widget.EditText;

import com.belbera.customizechanger.ui.activity.auth.impl.RealNameAuthView;

/** The real-name form's taps: 0 submit, 1 the card's front, 2 its back (each opens the camera/album choice). */
public final class AuthClickListener implements View.OnClickListener {
    public final RealNameAuthView view;
    public final int which;

    public AuthClickListener(RealNameAuthView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            view.getPresenter().verify(view.frontImageUrl, view.reverseImageUrl, text(view.mEtAuthName),
                    text(view.mEtAuthIdCard), text(view.mEtAuthPhone));
        } else {
            // isFrontSide stays set until the next tap, so the picture shown later lands on that
            // side. 1 gives the front; 2, or any value other than 0 and 1, gives the back.
            view.isFrontSide = which == 1;
            view.showChoiceDialog();
        }
    }

    static String text(EditText field) {
        // A missing field reads as "", and surrounding blanks are cut, so "  Li  " is sent as
        // "Li".
        return field == null ? "" : field.getText().toString().trim();
    }
}
