package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.UploadImageTypeBean;

/** A tap on an image type of the upload dialog checks it (defaultPage 1) or unchecks it (0) and redraws its row. */
public final class TypeClickListener implements View.OnClickListener {
    public final UploadImageTypeDialog.TypeViewHolder holder;
    public final UploadImageTypeBean bean;

    public TypeClickListener(UploadImageTypeDialog.TypeViewHolder holder, UploadImageTypeBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        bean.setDefaultPage(bean.getDefaultPage() == 1 ? 0 : 1);
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }
}
