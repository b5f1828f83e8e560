package widget;

import android.content.Context;

import com.base.aicreater.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value of the drag button's width in pixels, for LayerImageView.
 */
public final class ButtonWidthInitializer extends Lambda implements Function0 {
    public final Context context;

    public ButtonWidthInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return (int) this.context.getResources().getDimension(R.dimen.layer_button_width);
    }
}
