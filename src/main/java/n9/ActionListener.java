package n9;

import android.view.View;

/** Heard by the owner of a confirm/cancel dialog of the other version: which of the two buttons was tapped. */
public interface ActionListener {

    void onConfirm(View view);

    void onCancel(View view);
}
