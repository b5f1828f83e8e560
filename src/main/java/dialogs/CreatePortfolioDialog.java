/*
 * Centered dialog with a text input and two text buttons that keeps a list of UploadPortfolioBean
 * items, empty at construction. Every start clears the input, so reopening the same instance shows
 * an empty field. Both buttons hand this dialog and a selector value to external listener classes.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.bean.UploadPortfolioBean;

import java.util.ArrayList;
import java.util.List;

public final class CreatePortfolioDialog extends Dialog {
    public static final int DEFAULT_FLAGS;

    public AppCompatEditText input;

    public AppCompatTextView confirmButton;

    public CreatePortfolioListener listener;

    public List<UploadPortfolioBean> portfolios;

    public CreatePortfolioDialog(final Activity activity) {
        super(activity, 2131951923);
        this.portfolios = new ArrayList<>();
        this.listener = null;
        // Outside taps do not dismiss, matching the confirm and message dialogs.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs after onCreate on the first show, so input is already bound here and is
        // blanked on every show.
        input.setText("");
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558554);
        input = findViewById(2131362230);
        confirmButton = findViewById(2131362496);

        // The cancel view is kept only as a local, since nothing outside onCreate refers to it.
        final AppCompatTextView cancelButton = findViewById(2131362763);

        cancelButton.setOnClickListener(
                new com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener(this, 9)
        );

        confirmButton.setOnClickListener(
                new com.applovin.impl.a.a.b.a.TemplateMakeAndCartoonReloadClickListener(this, 6)
        );
    }

    public interface CreatePortfolioListener {
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
