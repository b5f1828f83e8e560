/*
 * Dialog for typing the name of a new portfolio, with cancel and save handled by
 * CreatePortfolioClickListener. Touches outside the dialog do not close it. The name field is
 * cleared each time the dialog starts, so input from an earlier showing never carries over.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadPortfolioBean;

import java.util.ArrayList;
import java.util.List;

import listener.CreatePortfolioClickListener;

public class UploadCreatePortfolioDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;

    public AppCompatEditText nameInput;
    public AppCompatTextView saveView;

    public CreatePortfolioListener listener = null;
    public List<UploadPortfolioBean> portfolios = new ArrayList<>();

    public UploadCreatePortfolioDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // Only an explicit button or the back key can close it, since touches outside are ignored.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_create_portfolio);

        nameInput = (AppCompatEditText) findViewById(R.id.upload_portfolio_name);
        saveView = (AppCompatTextView) findViewById(R.id.upload_portfolio_save);
        AppCompatTextView cancelView = (AppCompatTextView) findViewById(R.id
                .upload_portfolio_cancel);
        // Both buttons use the same listener class, and this dialog with code 0 or 1 tells them
        // apart.
        cancelView.setOnClickListener(new CreatePortfolioClickListener(this, 0));
        saveView.setOnClickListener(new CreatePortfolioClickListener(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every show, not only the first, so text typed during the previous
        // showing is cleared here.
        nameInput.setText("");
    }

    public interface CreatePortfolioListener {
    }
}
