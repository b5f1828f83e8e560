/*
 * Bottom dialog that lets the user pick up to five primary tags from a three-column grid of
 * LabelBean items, where a bean counts as selected when its defaultPage flag is 1. updateTags must
 * run after onCreate, because it writes into the adapter and counter view built there; it
 * snapshots the starting selection in initialTags and tracks the live one in selectedTags. Tapping
 * a cell flips that bean's flag and updates the counter. Confirm collects every flagged bean,
 * dismisses the owner's primaryTagDialog and writes the tag names into the owner's UploadTagDialog
 * adapter, while a dismiss without confirm restores each flag from the snapshot.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.LabelBean;

import uploadtag.PrimaryTagConfirmHandler;

import java.util.ArrayList;

public class UploadPrimaryTagDialog extends Dialog {
    /**
     * Upper bound on selected tags: a tap that would add a sixth is ignored, and the value is the
     * second number in the counter text.
     */
    private static final int MAX_TAG_COUNT = 5;

    public AppCompatTextView countText;
    public AppCompatButton confirmButton;
    public RecyclerView tagRecyclerView;
    public TagAdapter tagAdapter;

    /**
     * Set by the confirm button so the dismiss listener keeps the user's flags; reset to false at
     * the end of every dismiss.
     */
    public boolean confirmed = false;

    public TagConfirmListener confirmListener;
    /**
     * Snapshot of the beans flagged when updateTags ran, used to roll back flags when the dialog
     * closes without confirm.
     */
    public ArrayList<LabelBean> initialTags = new ArrayList<>();
    /**
     * Live selection kept in step with taps; its size drives both the counter and the five-tag
     * limit.
     */
    public ArrayList<LabelBean> selectedTags = new ArrayList<>();

    public UploadPrimaryTagDialog(@NonNull Context context) {
        super(context, R.style.customer_dialog_theme);
        Window window = getWindow();
        window.setWindowAnimations(R.style.PayDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Replaces the adapter's list and rebuilds both selections from each bean's flag: with flags
     * 1, 0, 1 both lists hold two beans and the counter reads 2 of 5. The adapter holds the
     * caller's list object itself, so later flag changes land on the caller's beans.
     */
    public void updateTags(ArrayList<LabelBean> tags) {
        tagAdapter.tags = tags;
        initialTags.clear();
        selectedTags.clear();
        // A null or empty list leaves both selections empty and the counter at 0.
        if (tags != null && !tags.isEmpty()) {
            for (LabelBean bean : tags) {
                if (bean.getDefaultPage() == 1) {
                    initialTags.add(bean);
                    selectedTags.add(bean);
                }
            }
        }
        tagAdapter.notifyDataSetChanged();
        // Formats the selected count and the limit into the counter string.
        countText.setText(getContext().getString(2131887107, selectedTags.size(), MAX_TAG_COUNT));
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Scans the adapter's list rather than selectedTags, so the result follows grid order and
     * includes every bean whose flag is 1 at the moment of the call.
     */
    public final ArrayList<LabelBean> getDefaultPageTags() {
        ArrayList<LabelBean> tagBeans = new ArrayList<>();
        for (LabelBean bean : tagAdapter.tags) {
            if (bean.getDefaultPage() == 1) {
                tagBeans.add(bean);
            }
        }
        return tagBeans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_primary_tag);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        countText = findViewById(R.id.count_text);
        confirmButton = findViewById(R.id.confirm_btn);
        tagRecyclerView = findViewById(R.id.recycler_view);

        // The adapter starts without a list and shows nothing until updateTags supplies one.
        tagAdapter = new TagAdapter(getContext());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        tagRecyclerView.setAdapter(tagAdapter);
        tagRecyclerView.setLayoutManager(layoutManager);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dismiss below so the dismiss listener treats this close as
                // confirmed and leaves the flags as chosen.
                confirmed = true;
                TagConfirmListener listener = confirmListener;
                ArrayList<LabelBean> tags = getDefaultPageTags();
                // The listener is cast to PrimaryTagConfirmHandler to reach its owner, which holds
                // both the dialog to dismiss and the tag adapter that receives the result.
                PrimaryTagConfirmHandler handler = (PrimaryTagConfirmHandler) listener;
                handler.owner.primaryTagDialog.dismiss();
                // 把选中的一级标签名称同步到上传标签列表
                ArrayList<String> tagNames = new ArrayList<>();
                for (LabelBean bean : tags) {
                    tagNames.add(bean.getName());
                }
                UploadTagDialog.TagAdapter uploadTagAdapter = handler.owner.tagAdapter;
                // The names replace the upload list outright, so entries that are not among the
                // chosen primary tags disappear from it.
                uploadTagAdapter.tags = tagNames;
                uploadTagAdapter.notifyDataSetChanged();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 未确认，用户取消此次操作，需要恢复默认值
                if (!confirmed && tagAdapter.tags != null) {
                    // Each bean that equals one in initialTags gets flag 1 back and every other
                    // bean gets 0. Example: A starts selected, the user untaps A and taps B, then
                    // cancels, leaving A=1 and B=0.
                    for (LabelBean curBean : tagAdapter.tags) {
                        boolean reverse = false;
                        for (LabelBean bean : initialTags) {
                            // 确定的tag一定是原来默认值为1的且包含在原来的tag内
                            if (curBean.equals(bean)) {
                                curBean.setDefaultPage(1);
                                reverse = true;
                                break;
                            }
                        }
                        if (!reverse) {
                            curBean.setDefaultPage(0);
                        }
                    }
                }
                // Cleared on every dismiss so the next showing starts unconfirmed.
                confirmed = false;
            }
        });
    }

    /**
     * Grid adapter over the bean list that updateTags assigns directly; a null list counts as zero
     * items.
     */
    public class TagAdapter extends RecyclerView.Adapter {
        public ArrayList<LabelBean> tags;
        public Context context;

        public TagAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View itemView = inflater.inflate(R.layout.recycler_item_upload_tag, parent, false);
            return new TagViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TagViewHolder tagViewHolder = (TagViewHolder) holder;
            LabelBean bean = tags.get(position);
            tagViewHolder.bindData(bean);
        }

        @Override
        public int getItemCount() {
            return (tags == null || tags.isEmpty()) ? 0 : tags.size();
        }

    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tagLabel;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagLabel = itemView.findViewById(R.id.tag_label);
        }

        /**
         * Styles the cell as selected (select shape, bold, subname color) when the flag is 1 and
         * as unselected otherwise. It then attaches a new click listener tied to this holder and
         * bean. A null bean leaves the recycled cell untouched.
         */
        public void bindData(LabelBean bean) {
            if (bean != null) {
                if (bean.getDefaultPage() == 1) {
                    tagLabel.setBackgroundResource(R.drawable.upload_tag_shape_select);
                    tagLabel.setTypeface(null, Typeface.BOLD);
                    tagLabel.setTextColor(getContext().getResources().getColor(R.color.view_color_item_subname));
                } else {
                    tagLabel.setBackgroundResource(R.drawable.upload_tag_shape_unselect);
                    tagLabel.setTypeface(null, Typeface.NORMAL);
                    tagLabel.setTextColor(getContext().getResources().getColor(R.color.title_color_010101));
                }
                tagLabel.setText(bean.getName());
                tagLabel.setOnClickListener(new TagClickListener(this, bean));
            }
        }
    }

    /**
     * Toggles one bean's flag and restyles its cell in place without rebinding, updating
     * selectedTags and the counter together.
     */
    class TagClickListener implements View.OnClickListener {
        TagViewHolder viewHolder;
        LabelBean bean;

        public TagClickListener(TagViewHolder viewHolder, LabelBean tagName) {
            this.viewHolder = viewHolder;
            this.bean = tagName;
        }

        @Override
        public void onClick(View v) {
            if (bean.getDefaultPage() == 1) {
                bean.setDefaultPage(0);
                viewHolder.tagLabel.setBackgroundResource(R.drawable.upload_tag_shape_unselect);
                viewHolder.tagLabel.setTypeface(null, Typeface.NORMAL);
                viewHolder.tagLabel.setTextColor(getContext().getResources().getColor(R.color.title_color_010101));
                selectedTags.remove(bean);
            } else {
                // Adding is refused silently once five are selected; deselecting has no limit.
                if (selectedTags.size() >= MAX_TAG_COUNT) {
                    return;
                }
                bean.setDefaultPage(1);
                viewHolder.tagLabel.setBackgroundResource(R.drawable.upload_tag_shape_select);
                viewHolder.tagLabel.setTypeface(null, Typeface.BOLD);
                viewHolder.tagLabel.setTextColor(getContext().getResources().getColor(R.color.view_color_item_subname));
                selectedTags.add(bean);
            }
            countText.setText(getContext().getString(2131887107, selectedTags.size(), MAX_TAG_COUNT));
        }
    }

    public interface TagConfirmListener {
    }
}
