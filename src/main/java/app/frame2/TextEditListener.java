/*
 * Forwards the text-edit fragment's callbacks: an add click calls panel.controller.open(200L), and
 * an edit click calls panel.controller.close().
 */
package app.frame2;

import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextEditFragmentView;

public final class TextEditListener implements TextEditFragmentView.TextEditCallback {
    public final TextPanel panel;

    public TextEditListener(TextPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAddClick() {
        panel.controller.open(200L);
    }

    @Override
    public final void onEditClick() {
        panel.controller.close();
    }
}
