/*
 * Form screen for adding a data record. It shows a toolbar, view and get count fields, a media
 * type radio group and a date label, and hands the work to listeners. Radio changes go to
 * DataTypeCheckedListener, the submit button to AddDataSubmitListener and taps on the date to
 * AddDataDateClickListener. Each listener is given this activity, whose public fields hold the
 * views.
 */
package com.belbera.customizechanger.ui.activity.debug;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.GridRadioGroup;
import com.belbera.customizechanger.widget.MWToolbar;

import f4.DatePickerView;

import ij.DateUtils;

import java.util.Date;

import rb.AddDataDateClickListener;
import rb.AddDataSubmitListener;
import rb.DataTypeCheckedListener;

public class DebugAddDataActivity extends AppCompatActivity {
    public MWToolbar toolbar;
    public TextView dateText;
    /**
     * helper is never assigned in this class, so it stays null unless another class sets it.
     */
    public DatePickerView helper;
    public GridRadioGroup radioGroup;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data);
        this.toolbar = (MWToolbar) findViewById(R.id.toolbar);
        // The two count fields are kept only as locals, so listeners holding the activity cannot
        // reach them through its fields.
        AppCompatEditText viewCount = (AppCompatEditText) findViewById(R.id.et_view_count);
        AppCompatEditText getCount = (AppCompatEditText) findViewById(R.id.et_get_count);
        this.submitButton = (Button) findViewById(R.id.btn_submit);
        this.radioGroup = (GridRadioGroup) findViewById(R.id.rg_call_media_type);
        this.dateText = (TextView) findViewById(R.id.tv_hint_date);
        this.radioGroup.setOnCheckedChangeListener(new DataTypeCheckedListener(this));
        // The title is a fixed Chinese string meaning add data.
        this.toolbar.setTitle("增加数据");
        this.toolbar.setBackButtonVisible(true);
        // The date label starts with the current date formatted as yyyy-MM-dd.
        this.dateText.setText(DateUtils.format(new Date(), "yyyy-MM-dd"));
        this.submitButton.setOnClickListener(new AddDataSubmitListener(this));
        this.dateText.setOnClickListener(new AddDataDateClickListener(this));
    }
}
