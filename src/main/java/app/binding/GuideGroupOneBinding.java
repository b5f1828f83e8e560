package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the first step of the single-face guide: the root it lives in, the step's group and
 * its text.
 */
public final class GuideGroupOneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group guideGroup1;
    public final AppCompatTextView text1;

    public GuideGroupOneBinding(ConstraintLayout root, Group guideGroup1, AppCompatTextView text1) {
        this.root = root;
        this.guideGroup1 = guideGroup1;
        this.text1 = text1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
