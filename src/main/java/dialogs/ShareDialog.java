/*
 * Bottom sheet with a link button, an email button and a third view looked up only by id, each
 * given an external click listener class with this dialog and a selector value. The window is
 * anchored at the bottom and made full width once the layout is set. No fields need setting before
 * show.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.actions.ClickDispatcher;
import app.ui.click.PageClickListener;

import com.applovin.mediation.adapters.facebook.R;

public final class ShareDialog extends Dialog {
    public static final int DEFAULT_FLAGS;

    public AppCompatTextView linkButton;

    public AppCompatTextView emailButton;

    public ShareDialog(final FragmentActivity context) {
        // Same theme, window animation and bottom gravity as the other bottom sheets in this
        // package.
        super(context, 2131952445);
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        setContentView(2131558530);

        // Full width with the height wrapping the content, as in the other bottom sheets.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This view is not kept in a field; the only reference this dialog keeps to it is through
        // its listener.
        findViewById(2131362342)
                .setOnClickListener(
                        new com.applovin.impl.adview.activity.b.CreatorPageAndKeyboardHideClickListener(this, 6)
                );

        linkButton = findViewById(2131362728);
        emailButton = findViewById(R.id.email);

        linkButton.setOnClickListener(
                new ClickDispatcher(this, 8)
        );
        emailButton.setOnClickListener(
                new PageClickListener(this, 9)
        );
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
