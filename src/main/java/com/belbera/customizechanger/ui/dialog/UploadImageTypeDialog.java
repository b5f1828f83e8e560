/*
 * Bottom dialog listing image types in a three-column grid, where each type's selected state lives
 * in its defaultPage field, 1 meaning selected. Confirming collects the selected types, closes the
 * dialog, hands them to the upload screen's presenter and refreshes that screen's tag list with
 * their names. Closing without confirming rolls every type back to whether it appears in
 * originalTypes. The confirmed flag ties the two paths together: it is set before the dismiss so
 * the dismiss listener keeps the new choice, then reset for the next showing.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageTypeBean;
import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;

import java.util.ArrayList;

import presenter.MaterialUploadPresenter;

public class UploadImageTypeDialog extends Dialog {
    /**
     * True only between a confirm click and the dismiss that follows it; onDismiss reads it to
     * choose between keeping and rolling back the selection.
     */
    public boolean confirmed = false;
    /**
     * The set of types to restore on a cancelled dismiss; matches use equals, so the bean's
     * equality decides which types count as originally selected.
     */
    public ArrayList<UploadImageTypeBean> originalTypes = new ArrayList<>();
    public ArrayList<UploadImageTypeBean> selectedTypes = new ArrayList<>();

    public AppCompatButton confirmButton;
    public RecyclerView recyclerView;
    public AppCompatTextView titleView;
    public ImageTypeListener listener;
    public TypeAdapter adapter;

    public UploadImageTypeDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        // Animation and gravity are set in the constructor, before onCreate, which later sets the
        // window's width and height.
        getWindow().setWindowAnimations(R.style.BottomInOutDialog);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_image_type);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);

        titleView = (AppCompatTextView) findViewById(R.id.upload_img_title_tv);
        confirmButton = (AppCompatButton) findViewById(R.id.btn_confirm);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new TypeAdapter(getContext());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dismiss below, so the dismiss listener sees a confirmed close and
                // does not roll the selection back.
                confirmed = true;
                ImageTypeListener imageTypeListener = listener;
                ArrayList<UploadImageTypeBean> checkedTypes = new ArrayList<>();
                // Only beans with defaultPage 1 are collected, in list order; e.g. types A=1, B=0,
                // C=1 give [A, C].
                for (UploadImageTypeBean bean : adapter.types) {
                    if (bean.getDefaultPage() == 1) {
                        checkedTypes.add(bean);
                    }
                }
                // Hand the checked types back to the upload screen and refresh its tag list
                UploadMaterialActivityView.ImageTypeCallback callback =
                        (UploadMaterialActivityView.ImageTypeCallback) imageTypeListener;
                // The dialog held by the upload screen is dismissed before the presenter receives
                // the checked types.
                callback.outer.imageTypeDialog.dismiss();
                ((MaterialUploadPresenter) callback.outer.presenter).setImageTypes(checkedTypes);
                // The names follow the order of checkedTypes and replace the tag adapter's whole
                // list before it redraws.
                ArrayList<String> names = new ArrayList<>();
                for (UploadImageTypeBean bean : checkedTypes) {
                    names.add(bean.getName());
                }
                UploadTagDialog.TagAdapter tagAdapter = callback.outer.tagAdapter;
                tagAdapter.tags = names;
                tagAdapter.notifyDataSetChanged();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Rollback example: originalTypes [A], and the user taps B on and closes without
                // confirming; A goes back to 1, while B and C go to 0.
                if (!confirmed) {
                    for (UploadImageTypeBean bean : adapter.types) {
                        boolean selected = false;
                        for (UploadImageTypeBean bean1 : originalTypes) {
                            if (bean.equals(bean1)) {
                                bean.setDefaultPage(1);
                                selected = true;
                                break;
                            }
                        }
                        if (!selected) {
                            bean.setDefaultPage(0);
                        }
                    }
                }
                // Reset on every dismiss, so the next showing starts unconfirmed.
                confirmed = false;
            }
        });
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView nameView;

        public TypeViewHolder(View itemView) {
            super(itemView);
            nameView = (AppCompatTextView) itemView.findViewById(R.id.item_type_name);
        }
    }

    /**
     * Reads its rows from types, which callers must assign; a null or empty list shows no items.
     */
    public class TypeAdapter extends RecyclerView.Adapter {
        public ArrayList<UploadImageTypeBean> types;
        public Context context;

        public TypeAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return (types == null || types.isEmpty()) ? 0 : types.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TypeViewHolder viewHolder = (TypeViewHolder) holder;
            UploadImageTypeBean typeBean = types.get(position);
            if (typeBean != null) {
                // Both branches set background, weight and colour, so a recycled row never keeps
                // the previous row's look; selected rows get the primary border, bold text and
                // selected colour.
                if (typeBean.getDefaultPage() == 1) {
                    viewHolder.nameView.setBackgroundResource(R.drawable.shape_radius_border_primary);
                    viewHolder.nameView.setTypeface(null, Typeface.BOLD);
                    viewHolder.nameView.setTextColor(getContext().getResources().getColor(R.color.text_selected));
                } else {
                    viewHolder.nameView.setBackgroundResource(R.drawable
                            .shape_radius_border_unselected);
                    viewHolder.nameView.setTypeface(null, Typeface.NORMAL);
                    viewHolder.nameView.setTextColor(getContext().getResources().getColor(R.color.text_desc));
                }
                viewHolder.nameView.setText(typeBean.getName());
                // A new TypeClickListener is attached on every bind, with the current holder and
                // bean.
                viewHolder.nameView.setOnClickListener(new TypeClickListener(viewHolder, typeBean));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_normal_label, parent, false);
            return new TypeViewHolder(itemView);
        }
    }

    public interface ImageTypeListener {
    }
}
