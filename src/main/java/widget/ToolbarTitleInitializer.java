package widget;

import com.base.aicreater.R;
import com.base.aicreater.widget.AppToolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy lookup of the toolbar's title text in its inflated layout_toolbar.
 */
public final class ToolbarTitleInitializer extends Lambda implements Function0 {
    public final AppToolbar toolbar;

    public ToolbarTitleInitializer(AppToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        return this.toolbar.findViewById(R.id.tv_title);
    }
}
