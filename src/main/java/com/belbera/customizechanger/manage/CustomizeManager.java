package com.belbera.customizechanger.manage;

import androidx.collection.LongSparseArray;

import ui.fragment.text.TextStyleConfig;

public final class CustomizeManager {
    public static volatile CustomizeManager instance = null;
    public LongSparseArray<ItemClickListener> listeners = new LongSparseArray<>();
    public TextStyleConfig config;
    public ItemSelectionListener provider;
    /**
     * The frame screen's names (FrameActivityView.initView drops them at its start): cache is the
     * listeners' list itself; source and result are what that screen last left, the config and the
     * selection listener it had (TextPanel sets both again when it is made).
     */
    public TextStyleConfig source;
    public final LongSparseArray<ItemClickListener> cache = listeners;
    public ItemSelectionListener result;

    /**
     * Double-checked locking: the null test outside the lock skips synchronizing once the instance
     * exists. The volatile field makes sure other threads never see a partly built instance.
     */
    public static CustomizeManager getInstance() {
        if (instance == null) {
            synchronized (CustomizeManager.class) {
                if (instance == null) {
                    instance = new CustomizeManager();
                }
            }
        }
        return instance;
    }

    /**
     * The config is stored before any listener runs, so a listener that reads the config field
     * sees the new value.
     */
    public final void setConfig(TextStyleConfig config) {
        this.config = config;
        int i = 0;
        while (i < listeners.size()) {
            listeners.valueAt(i).onItemClick(config);
            i++;
        }
    }
}
