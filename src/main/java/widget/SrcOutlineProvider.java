package widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.base.aicreater.widget.LayerImageView;

/**
 * Outline of LayerImageView's src layer: the part left of the divider line's centre, so dragging
 * the line shows more or less of src over dst.
 */
public final class SrcOutlineProvider extends ViewOutlineProvider {
    public final LayerImageView layerView;
    public final View src;

    public SrcOutlineProvider(LayerImageView layerView, View src) {
        this.layerView = layerView;
        this.src = src;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        View line = this.layerView.getLayerLineView();
        // Before the line is laid out, src shows in full.
        int right = line != null && line.getWidth() > 0 ? (line.getLeft() + line.getRight()) / 2 : view.getWidth();
        outline.setRect(0, 0, right, view.getHeight());
    }
}
