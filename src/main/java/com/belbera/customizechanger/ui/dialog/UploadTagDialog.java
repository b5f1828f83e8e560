/*
 * Bottom dialog where the user types free-text tags, up to five, that appear in a TagCloudLayout
 * backed by a string list. Input passes TagInputFilter and is cut to seven characters. The
 * keyboard's next action calls submitInput, which appends the text, refreshes the cloud and
 * counter, and clears the field. An adapter assigned before onCreate is kept, and
 * UploadPrimaryTagDialog's confirm may replace its list from outside. show installs a
 * CreatorPageListener as the adapter's delete listener and raises the keyboard after a delay.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import creator.CreatorPageListener;

import taglistener.TagDeleteClickListener;

import app.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import listener.CloseClickListener;
import listener.TagInputFilter;

public class UploadTagDialog extends Dialog {
    /**
     * Upper bound on tags: submitInput refuses a sixth with a toast, and the counter shows this
     * value as its second number.
     */
    private static final int MAX_TAG_COUNT = 5;
    public AppCompatTextView countText;
    public AppCompatButton confirmButton;
    public TagCloudLayout tagCloud;
    public AppCompatEditText inputEdit;
    public TagAdapter tagAdapter;
    public TagChangeCallback tagChangeListener;

    public UploadTagDialog(@NonNull Context context) {
        super(context, R.style.customer_dialog_theme);
        Window window = getWindow();
        window.setWindowAnimations(R.style.PayDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_tag);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        countText = findViewById(R.id.count_text);
        confirmButton = findViewById(R.id.confirm_btn);
        tagCloud = findViewById(R.id.label_wrapper);
        inputEdit = findViewById(R.id.input_edit);
        inputEdit.setFilters(new InputFilter[]{TagInputFilter.INSTANCE});
        confirmButton.setOnClickListener(new CloseClickListener(this));

        // An empty adapter is built only when none was assigned earlier, so a list set before
        // creation survives onCreate.
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter(getContext(), null);
        }

        tagCloud.setAdapter(tagAdapter);

        /** 输入框支持回车 */
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the next action submits; returning false leaves the editor's default
                // handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    submitInput();
                }
                return false;
            }
        });
        /** 最大长度限制 */
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over seven characters, such as a pasted ten-character string, shows a toast
                // and is cut to its first seven with the cursor at the end. The setText call
                // re-enters this watcher, but the shortened text no longer passes the check.
                if (s != null && s.length() > 7) {
                    ToastUtil.show(R.string.WP_5042);
                    String finalVal = s.toString().substring(0, 7);
                    inputEdit.setText(finalVal);
                    inputEdit.setSelection(finalVal.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 提交输入框中的标签
     */
    public final boolean submitInput() {
        // Returns false when the views are not built yet or the limit is reached. Returns true
        // both when the field is empty, so nothing is added, and when a tag was added.
        if (tagAdapter == null || inputEdit == null) {
            return false;
        }
        String tabName = inputEdit.getText().toString();
        if (TextUtils.isEmpty(tabName)) {
            return true;
        }
        // Checked before adding, so with four tags a fifth is accepted and only a sixth is
        // refused.
        if (tagAdapter.getCount() >= MAX_TAG_COUNT) {
            ToastUtil.show(R.string.WP_5024);
            return false;
        }
        // The list is created on the first tag if none exists yet.
        if (tagAdapter.tags == null) {
            tagAdapter.tags = new ArrayList<>();
        }
        tagAdapter.tags.add(tabName);
        tagAdapter.notifyDataSetChanged();
        String numberText = getContext().getString(R.string.tag_done_title_tips, tagAdapter.getCount(), MAX_TAG_COUNT);
        countText.setText(numberText);
        // Clearing and refocusing the field lets the user type the next tag straight away.
        inputEdit.setText("");
        inputEdit.requestFocus();
        return true;
    }

    @Override
    public void show() {
        super.show();
        // The counter is refreshed on every show because the list may have been replaced while
        // hidden, for example by the primary tag dialog's confirm.
        String text = getContext().getString(R.string.tag_done_title_tips, tagAdapter.getCount(), MAX_TAG_COUNT);
        countText.setText(text);
        if (tagAdapter != null) {
            tagAdapter.deleteListener = new CreatorPageListener(this);
        }
        // Focus and the soft keyboard are requested 600 ms after showing; the run returns early if
        // the field is gone.
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputEdit == null)
                    return;
                inputEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputEdit, 0);
            }
        }, 600);
    }


    public interface TagChangeCallback {
    }

    /**
     * List adapter for the tag cloud. showDelete controls the delete icon, and the two-argument
     * constructor always shows it.
     */
    public static class TagAdapter extends BaseAdapter {
        public Context context;
        public List<String> tags = null;
        public boolean showDelete = true;
        public OnTagDeleteListener deleteListener = null;

        public TagAdapter(Context context, List<String> tags) {
            this.context = context;
            this.tags = tags;
            this.showDelete = true;
        }

        public TagAdapter(Context context, List<String> tags, boolean showDelete) {
            this.context = context;
            this.tags = tags;
            this.showDelete = showDelete;
        }

        @Override
        public int getCount() {
            return tags == null ? 0 : tags.size();
        }

        @Override
        public Object getItem(int position) {
            return tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view supplies its cached holder through its tag; a layout is inflated and
            // a holder cached only when no view is passed in.
            TagItemHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.recycler_item_tag, null);
                holder = new TagItemHolder();
                holder.tagLabel = convertView.findViewById(butterknife.R.id.text);
                holder.deleteIcon = convertView.findViewById(R.id.delete_img);
                convertView.setTag(holder);
            } else {
                holder = (TagItemHolder) convertView.getTag();
            }
            if (showDelete) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }

            holder.tagLabel.setText(tags.get(position));
            // A new delete listener carrying the current position is set on every bind, so a
            // recycled view deletes the item it now shows.
            holder.deleteIcon.setOnClickListener(new TagDeleteClickListener(this, position));
            return convertView;
        }


    }

    public interface OnTagDeleteListener {
    }

    public static class TagItemHolder {
        public AppCompatTextView tagLabel;
        public AppCompatImageView deleteIcon;
    }
}
