/*
 * Bottom-anchored, full-window dialog that lets the user pick a time option on a WheelView.
 * onCreate loads one of two string arrays depending on isAltMode and reads the saved index from
 * VideoConfigManager. It shows that index on the wheel and wires confirm and cancel to
 * TimeDialogClickListener with indexes 0 and 1. The options and the index are held in the public
 * fields list and selectedIndex.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.belbera.customizechanger.R;

import f2.WheelTextAdapter;

import java.util.Arrays;
import java.util.List;

import mb.TimeDialogClickListener;

import o9.VideoConfigManager;

import x3.WheelSelectListener;

public class TimeDialog extends Dialog {
    public TextView cancelButton;
    public TextView confirmButton;
    public boolean isAltMode;
    public TimeSelectListener listener = null;
    public List<String> list;
    public int selectedIndex;
    public WheelView wheelView;

    public interface TimeSelectListener {
    }

    public TimeDialog(Context context, boolean isAltMode) {
        super(context, R.style.LoadingDialogStyleClean);
        setCanceledOnTouchOutside(false);
        // 80 is Gravity.BOTTOM, so the dialog window sits at the bottom of the screen.
        getWindow().setGravity(80);
        this.isAltMode = isAltMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_setting_dialog);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        this.confirmButton = (TextView) findViewById(2131362021);
        this.cancelButton = (TextView) findViewById(2131362925);
        this.wheelView = (WheelView) findViewById(R.id.wheel_view);
        String[] items;
        // isAltMode is fixed at construction and decides both the string array and where the saved
        // index comes from, so the two always refer to the same kind of list.
        if (this.isAltMode) {
            items = getContext().getResources().getStringArray(R.array.alternate_time);
        } else {
            items = getContext().getResources().getStringArray(R.array.interval_time);
        }
        this.list = Arrays.asList(items);
        // In alternate mode the index comes from getAltModeIndex. Otherwise it is read from the
        // preferences under the key ky_lk_sn_il, with a default of 2, which selects the third
        // interval entry when nothing is stored.
        this.selectedIndex = this.isAltMode ? VideoConfigManager.getInstance(getContext()).getAltModeIndex() : VideoConfigManager.getInstance(getContext()).preferences.getInt("ky_lk_sn_il", 2);
        this.wheelView.setCyclic(false);
        // No range check is made here, so the stored index must be valid for the array chosen
        // above.
        this.wheelView.setCurrentItem(this.selectedIndex);
        this.wheelView.setAdapter(new WheelTextAdapter(this.list, 3));
        this.wheelView.setOnItemSelectedListener(new WheelSelectListener() {
        });
        this.confirmButton.setOnClickListener(new TimeDialogClickListener(this, 0));
        this.cancelButton.setOnClickListener(new TimeDialogClickListener(this, 1));
    }

    @Override
    public void show() {
        super.show();
    }
}
