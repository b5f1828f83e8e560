/*
 * Refresh footer that only displays a text message from its own layout. The text starts empty and
 * is replaced through setMsg.
 */
package refresh2;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public final class MessageView extends SimpleComponent implements RefreshFooter {

    public AppCompatTextView messageView;

    /**
     * Kept alongside the view so the latest text is held even if the view is unavailable.
     */
    public String message = "";

    public MessageView(Activity context) {
        super(context, null, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_message, this, true);
        messageView = findViewById(R.id.message);
        // Shows the initial empty text, so the footer renders blank until setMsg is called.
        messageView.setText(message);
    }

    public void setMsg(String message) {
        this.message = message;
        // Guards the null case so setMsg cannot fail when the layout has no message view.
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
