package app.frame2;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.belbera.customizechanger.manage.ItemSelectionListener;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sticker.StickerView;

import app.actions.ClickDispatcher;
import app.common.DeviceUtils;
import app.photoframe.TextDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sticker.Sticker;
import sticker.TextSticker;
import sticker.edit.SoftInputPanel;
import ui.fragment.text.TextEditFragment;
import ui.fragment.text.TextFontFragment;
import ui.fragment.text.TextStyleConfig;
import ui.fragment.text.TextStyleFragment;

/**
 * Text panel of the photo-frame screen: a text layer (TextDrawables in a StickerView) laid over the
 * content, the soft-input bar (controller) that types into the current text, and three tabs: add
 * (TextEditFragment, told through TextEditListener), font (TextFontFragment) and style
 * (TextStyleFragment). The font and style tabs write into CustomizeManager's config, the current
 * text's own style, and tell this panel, which draws the text in it. Like the sticker panel it
 * snapshots the layer so that cancel restores it.
 */
public final class TextPanel implements FramePanel, ItemSelectionListener, SoftInputPanel.EffectListener {
    /** The layer as the keyboard bar's side sees it: FrameActivityView locks it while another function is open. */
    public static final class Editor {
        public final StickerView textView;

        Editor(StickerView textView) {
            this.textView = textView;
        }
    }

    /** The layer inside the screen's content (what save draws); the bottom bar ends its editing. */
    public static final class Content {
        public final StickerView textLayer;

        Content(StickerView textLayer) {
            this.textLayer = textLayer;
        }
    }

    public final FrameActivityView activityView;
    public final View panelView;
    public final StickerView textLayer;
    public final Editor editor;
    public final Content content;
    public final SoftInputPanel controller;
    public final TextEditFragment editFragment = new TextEditFragment();
    public final List<Fragment> tabs;
    public final FrameTabHelper tabHelper;
    public final ArrayList<Sticker> savedStickers = new ArrayList<>();

    public TextPanel(FrameActivityView activityView) {
        this.activityView = activityView;
        Activity activity = activityView.activity;
        panelView = activity.findViewById(R.id.text_panel);

        // The layer is a second frame_stickerview, inserted below content's last child as the
        // sticker panel's is.
        View layerView = LayoutInflater.from(activity).inflate(R.layout.frame_stickerview, null);
        textLayer = layerView.findViewById(R.id.sticker_view);
        ConstraintLayout contentView = activityView.content;
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layerView.setLayoutParams(lp);
        contentView.addView(layerView, contentView.getChildCount() - 1);
        editor = new Editor(textLayer);
        content = new Content(textLayer);

        EditText input = activity.findViewById(R.id.text_input);
        View inputPanel = activity.findViewById(R.id.text_input_panel);
        controller = new SoftInputPanel(activity, textLayer, inputPanel, input);
        controller.effectListener = this;
        activity.findViewById(R.id.text_input_done).setOnClickListener(new ClickDispatcher(controller, 4));
        inputPanel.setOnClickListener(new com.applovin.impl.adview.activity.b.CreatorPageAndKeyboardHideClickListener(controller, 4));
        // A tapped text becomes the one the tabs style.
        textLayer.stickerListener = new StickerView.StickerListener() {
            @Override
            public void onStickerSelected(Sticker sticker) {
                if (sticker instanceof TextDrawable) {
                    CustomizeManager.getInstance().setConfig(((TextDrawable) sticker).textEffect);
                }
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTap(Sticker sticker) {
            }

            @Override
            public void onStickerDragStart(Sticker sticker) {
            }

            @Override
            public void onStickerDragEnd(Sticker sticker) {
            }

            @Override
            public void onStickerZoom(Sticker sticker) {
            }

            @Override
            public void onStickerRotate(Sticker sticker) {
            }
        };

        // Until a text is added, the tabs write into a config of no text.
        CustomizeManager manager = CustomizeManager.getInstance();
        manager.setConfig(new TextStyleConfig());
        manager.provider = this;
        manager.source = manager.config;
        manager.result = this;

        editFragment.listener = new TextEditListener(this);
        tabs = Arrays.asList(editFragment, new TextFontFragment(), new TextStyleFragment());
        ViewPager2 pager = activity.findViewById(R.id.text_vp);
        pager.setAdapter(new FragmentStateAdapter(activityView.getFragmentActivity()) {
            @Override
            public Fragment createFragment(int position) {
                return tabs.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        pager.setOffscreenPageLimit(2);
        // Swiping would move the style tab's own pages, so the tabs switch only by their titles.
        pager.setUserInputEnabled(false);
        tabHelper = new FrameTabHelper(activityView, Arrays.asList(R.string.text_tab_edit, R.string.text_tab_font, R.string.text_tab_style));
        TabLayout tabLayout = activity.findViewById(R.id.text_tab);
        new TabLayoutMediator(tabLayout, pager, new com.applovin.exoplayer2.a.PickerPermissionAndTabCallback(tabHelper, 1)).attach();
    }

    /**
     * Draws the current text in config, its own style: its font and text style, colour, outline
     * colour and alignment. A config of no text on the layer (none added yet, or one still on its
     * way to the layer) draws nothing.
     */
    public final void applyStyle(TextStyleConfig config) {
        if (!(textLayer.currentSticker instanceof TextDrawable) || ((TextDrawable) textLayer.currentSticker).textEffect != config) {
            return;
        }
        TextSticker sticker = (TextSticker) textLayer.currentSticker;
        Typeface base = config.typefaceProvider != null ? config.typefaceProvider.getTypeface(activityView.activity) : Typeface.DEFAULT;
        Typeface typeface = Typeface.create(base, config.textStyle);
        sticker.textPaint.setTypeface(typeface);
        sticker.outlinePaint.setTypeface(typeface);
        sticker.textPaint.setColor(config.color);
        sticker.outlinePaint.setColor(config.secondaryColor);
        sticker.outlinePaint.setStrokeWidth(DeviceUtils.dpToPx(activityView.activity, 3.0f));
        if (config.alignment != null) {
            sticker.alignment = config.alignment;
        }
        textLayer.invalidate();
    }

    /** A font or a style choice of the tabs. */
    @Override
    public final void onItemSelected(TextStyleConfig config) {
        applyStyle(config);
    }

    /** The colour-picker entry of a colour page: the colour stays as it is. */
    @Override
    public final void onApply(TextStyleConfig config) {
        applyStyle(config);
    }

    @Override
    public final void onItemDeselected(TextStyleConfig config) {
    }

    /** A text was just added with its own style. */
    @Override
    public final void onEffectSelected(TextStyleConfig textEffect) {
        applyStyle(textEffect);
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
        return DeviceUtils.dpToPx(activityView.activity, 170.0f);
    }

    @Override
    public final void apply() {
        activityView.stickerPanel.stickerView.setEditMode(false);
        setPanelVisible(false);
    }

    @Override
    public final void setPanelVisible(boolean skipSnapshot) {
        textLayer.setEditable(true);
        textLayer.setEditing(true);
        if (!skipSnapshot) {
            savedStickers.clear();
            for (Sticker sticker : textLayer.getAllStickers()) {
                savedStickers.add(sticker.copy());
            }
        }
        panelView.setVisibility(View.VISIBLE);
    }
}
