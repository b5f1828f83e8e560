/*
 * Bottom-anchored dialog for collecting up to five text tags, shown in a TagCloudLayout through
 * TagAdapter with a delete icon per row. onCreate binds the views and creates an empty adapter
 * only if none was assigned, so callers can preload tags by setting the public adapter before the
 * first show. The keyboard's Next action calls addTag, and show refreshes the count label before
 * raising the soft keyboard.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

import app.clicks.PositionClickDispatcher;
import app.common.ToastUtil;
import app.telbelio.ViewClickDispatcher;

import com.belbera.customizechanger.ui.dialog.UploadTagDialog;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

public final class AddTagDialog extends Dialog {
    public static final int FLAG_NONE = 0;

    public AddTagDialog(Activity activity) {
        // Gravity BOTTOM pins the window to the screen's bottom edge; onCreate then stretches it
        // to full width with content height.
        super(activity, 2131952445);
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public AppCompatTextView countText;
    public AppCompatButton addButton;
    public TagCloudLayout tagCloud;
    public AppCompatEditText inputEdit;
    public TagAdapter adapter;

    /**
     * Returns false when the adapter or input is not bound yet or the limit is reached. Returns
     * true after adding, and also when the input is empty, where nothing is added. Titles are
     * neither trimmed nor checked for duplicates, so the same text can be added twice.
     */
    public boolean addTag() {
        if (adapter == null || inputEdit == null) return false;
        String tagTitle = inputEdit.getText().toString();
        if (TextUtils.isEmpty(tagTitle)) return true;

        // at most five tags
        if (adapter.getCount() >= 5) {
            ToastUtil.show(2131887064);
            return false;
        }

        adapter.tags.add(tagTitle);
        adapter.notifyDataSetChanged();

        // The label is formatted from the current count and the fixed limit 5, and is recomputed
        // here because notifyDataSetChanged does not touch it.
        String countNum = getContext()
                .getString(2131886777, adapter.getCount(), 5);
        countText.setText(countNum);
        inputEdit.setText("");
        inputEdit.requestFocus();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558558);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        countText = findViewById(2131361892);
        addButton = findViewById(2131362140);
        tagCloud = findViewById(2131362933);
        inputEdit = findViewById(2131362230);

        addButton.setOnClickListener(new ViewClickDispatcher(this, 4));

        if (adapter == null) {
            adapter = new TagAdapter(getContext(), new ArrayList<String>());
        }
        tagCloud.setAdapter(adapter);


        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next IME action adds a tag; returning false leaves the event
                // unconsumed, so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    addTag();
                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so adapter and countText are bound before
        // they are used below.
        super.show();

        String countNum = getContext()
                .getString(2131886777, adapter.getCount(), 5);
        countText.setText(countNum);


        // The 600 ms delay lets the window appear before the field takes focus and the soft
        // keyboard is requested.
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputEdit == null) return;
                inputEdit.requestFocus();
                InputMethodManager methodManager =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                methodManager.showSoftInput(inputEdit, 0);

            }
        }, 600);
    }

    public static final class TagViewHolder {
        public AppCompatTextView titleText;
        public AppCompatImageView deleteIcon;
    }

    /** The other version's upload tag adapter under W's name: its tags and context are that adapter's fields. */
    public static final class TagAdapter extends UploadTagDialog.TagAdapter {

        public TagAdapter(Context context, List<String> tags) {
            super(context, tags);
            this.context = context;
            this.tags = tags;
        }

        @Override
        public int getCount() {
            // A null list counts as empty; getItem has no such guard and needs a valid position in
            // a non-null list.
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
            TagViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflate = LayoutInflater.from(context);
                convertView = inflate.inflate(2131558717, null);
                holder = new TagViewHolder();
                holder.titleText = convertView.findViewById(R.id.text);
                holder.deleteIcon = convertView.findViewById(2131362184);
                convertView.setTag(holder);
            } else {
                holder = (TagViewHolder) convertView.getTag();
            }
            holder.titleText.setText(tags.get(position));
            // The delete listener is rebuilt on every bind so a recycled row reports its current
            // position, not the one it was created with.
            holder.deleteIcon.setOnClickListener(new PositionClickDispatcher(position, 1, this));
            return convertView;
        }
    }
}
