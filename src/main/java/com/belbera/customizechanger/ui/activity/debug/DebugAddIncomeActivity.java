/*
 * Form screen for adding an income record, with a toolbar, two input fields, a submit button and a
 * date label. Submitting goes to AddIncomeSubmitListener and tapping the date goes to
 * AddIncomeDateClickListener. Both are given this activity, whose public fields hold the toolbar,
 * date label and button.
 */
package com.belbera.customizechanger.ui.activity.debug;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import f4.DatePickerView;

import ij.DateUtils;

import java.util.Date;

import rb.AddIncomeDateClickListener;
import rb.AddIncomeSubmitListener;

public class DebugAddIncomeActivity extends AppCompatActivity {
    public MWToolbar toolbar;
    public TextView dateText;
    public DatePickerView helper;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_income);
        this.toolbar = (MWToolbar) findViewById(R.id.toolbar);
        // The two input fields are looked up by raw resource ids and kept only as locals, not as
        // fields of the activity.
        AppCompatEditText iconId = (AppCompatEditText) findViewById(2131362309);
        AppCompatEditText eCPM = (AppCompatEditText) findViewById(2131362310);
        this.submitButton = (Button) findViewById(R.id.btn_submit);
        this.dateText = (TextView) findViewById(R.id.tv_hint_date);
        // The title is a fixed Chinese string meaning add income.
        this.toolbar.setTitle("增加收益");
        this.toolbar.setBackButtonVisible(true);
        // As in the data form, the date label starts as today's date in yyyy-MM-dd form.
        this.dateText.setText(DateUtils.format(new Date(), "yyyy-MM-dd"));
        this.submitButton.setOnClickListener(new AddIncomeSubmitListener(this));
        this.dateText.setOnClickListener(new AddIncomeDateClickListener(this));
    }
}
