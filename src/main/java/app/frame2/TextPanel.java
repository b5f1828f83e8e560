package app.frame2;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.belbera.customizechanger.manage.ItemSelectionListener;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.sticker.StickerView;

import app.actions.ClickDispatcher;
import app.common.DeviceUtils;
import app.ui.clicks.FontListAdapter;
import app.ui.clicks.LocalFontBean;
import app.ui.clicks.OnFontSelectListener;

import java.util.ArrayList;

import sticker.Sticker;
import sticker.TextSticker;
import sticker.edit.SoftInputPanel;
import ui.fragment.text.TextStyleConfig;
import ui.fragment.text.TypefaceProvider;

/**
 * Text panel of the photo-frame screen: a text layer (TextStickers in a StickerView) laid over the
 * content, an add button, the font list, and the soft-input bar (controller) that types into the
 * current TextSticker. Like the sticker panel it snapshots the layer so that cancel restores it.
 */
public final class TextPanel implements FramePanel, ItemSelectionListener, OnFontSelectListener {
    public final FrameActivityView activityView;
    public final View panelView;
    public final StickerView textLayer;
    public final SoftInputPanel controller;
    public final FontListAdapter fontAdapter;
    public final ArrayList<Sticker> savedStickers = new ArrayList<>();

    public TextPanel(FrameActivityView activityView) {
        this.activityView = activityView;
        Activity activity = activityView.activity;
        panelView = activity.findViewById(R.id.text_panel);

        // The layer is a second frame_stickerview, inserted below content's last child as the
        // sticker panel's is.
        View layerView = LayoutInflater.from(activity).inflate(R.layout.frame_stickerview, null);
        textLayer = layerView.findViewById(R.id.sticker_view);
        ConstraintLayout content = activityView.content;
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layerView.setLayoutParams(lp);
        content.addView(layerView, content.getChildCount() - 1);

        EditText input = activity.findViewById(R.id.text_input);
        controller = new SoftInputPanel(activity, textLayer, activity.findViewById(R.id.text_input_panel), input);
        activity.findViewById(R.id.text_input_done).setOnClickListener(new ClickDispatcher(controller, 4));
        activity.findViewById(R.id.text_add).setOnClickListener(v -> addText());

        // The font list's click writes into the shared config and hands it to this panel.
        CustomizeManager.getInstance().setConfig(new TextStyleConfig());
        CustomizeManager.getInstance().provider = this;
        ArrayList<TypefaceProvider> fonts = new ArrayList<>();
        fonts.add(new LocalFontBean(null, 1, R.string.text_font_default));
        fontAdapter = new FontListAdapter(activityView.getFragmentActivity(), fonts, this);
        RecyclerView fontList = activity.findViewById(R.id.text_font_list);
        fontList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        fontList.setAdapter(fontAdapter);
    }

    /** Adds an empty TextSticker to the layer and opens the keyboard bar for it. */
    public final void addText() {
        TextSticker sticker = new TextSticker(activityView.activity, null);
        TextStyleConfig config = CustomizeManager.getInstance().config;
        if (config != null && config.typefaceProvider != null) {
            setTypeface(sticker, config.typefaceProvider.getTypeface(activityView.activity));
        }
        textLayer.addSticker(sticker, 1);
        controller.open(200L);
    }

    public static void setTypeface(TextSticker sticker, Typeface typeface) {
        sticker.textPaint.setTypeface(typeface);
        sticker.outlinePaint.setTypeface(typeface);
    }

    /** The chosen font goes on the current text sticker. */
    @Override
    public final void onItemSelected(TextStyleConfig config) {
        if (textLayer.currentSticker instanceof TextSticker && config.typefaceProvider != null) {
            setTypeface((TextSticker) textLayer.currentSticker, config.typefaceProvider.getTypeface(activityView.activity));
            textLayer.invalidate();
        }
    }

    @Override
    public final void onItemDeselected(TextStyleConfig config) {
    }

    @Override
    public final void setVisibleState(boolean keepChanges) {
        if (!keepChanges) {
            textLayer.restoreStickers(savedStickers);
        }
        controller.close();
        panelView.setVisibility(View.GONE);
    }

    @Override
    public final int getPanelHeight() {
        return DeviceUtils.dpToPx(activityView.activity, 126.0f);
    }

    @Override
    public final void apply() {
        activityView.stickerPanel.stickerView.setEditMode(false);
        setPanelVisible(false);
    }

    @Override
    public final void setPanelVisible(boolean skipSnapshot) {
        textLayer.setEditable(true);
        textLayer.setEditMode(true);
        if (!skipSnapshot) {
            savedStickers.clear();
            for (Sticker sticker : textLayer.getAllStickers()) {
                savedStickers.add(sticker.copy());
            }
        }
        panelView.setVisibility(View.VISIBLE);
    }
}
