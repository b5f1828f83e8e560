/*
 * Binds face-record rows in a multitype list. createViewHolder inflates the row and finds its two
 * image views. bindItem loads the small face image with Glide, shows the delete icon only in edit
 * state, logs the default flag, and puts a ProfileClickListener on the delete icon. That listener
 * passes the record and its position to the public listener field, so callers set listener to
 * react to delete taps.
 */
package adapter;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import binding.ItemMultiFaceRecordManageBinding;

import colors.PlaceholderColors;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiCyteLin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;

import app.utils.LogUtil;

import androidx.viewbinding.ViewBinding;

/**
 * Row delegate for AiCyteLin items showing a face image and a delete icon.
 */
public final class MultiFaceManageAdapter extends ItemViewDelegate {
    /**
     * Receives the record and position when its delete icon is tapped; while it is null, taps do
     * nothing.
     */
    public Function2<? super AiCyteLin, ? super Integer, Unit> listener;

    @Override
    public final void bindItem(ItemViewHolder holder, Object item, int position) {
        AiCyteLin data = (AiCyteLin) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemMultiFaceRecordManageBinding viewBinding = (ItemMultiFaceRecordManageBinding) holder.getBinding();
        ((RequestBuilder) ((RequestBuilder) Glide.with(viewBinding.rootView).load(data.getMiniFaceUrl()).placeholder(PlaceholderColors.placeholderColorAt(position))).error(PlaceholderColors.placeholderColorAt(position))).into(viewBinding.ivFace);
        View imageView = viewBinding.ivDelete;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.ivDelete");
        // GONE rather than INVISIBLE, so outside edit state the icon takes no layout space.
        imageView.setVisibility(data.isEditState() ? View.VISIBLE : View.GONE);

        int logLevel = LogUtil.DEFAULT_LEVEL;
        String message = new StringBuilder("MultiFaceMangeViewHolder + ").append(data.isDefault()).toString();
        Intrinsics.checkNotNullParameter(message, "msg");
        // 日志tag取调用位置: (文件名:行号)方法名
        String tag = "LogHelper";
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length > 4) {
            StackTraceElement caller = stackTrace[4];
            tag = new StringBuilder().append('(').append(caller.getFileName()).append(':').append(caller.getLineNumber()).append(')').append(caller.getMethodName()).toString();
        }
        Log.d(tag, message);

        // A fresh listener on every bind captures this row's record and position, so a recycled
        // view reports the item it currently shows.
        viewBinding.ivDelete.setOnClickListener(new ProfileClickListener(this, data, position));
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the list attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multi_face_record_manage, viewGroup, false);
        // i holds the id of the latest lookup, so the exception names the first child that is
        // missing.
        int i = R.id.ivDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ivFace;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // The layout root is cast directly, so it must be a CardView.
                CardView cardView = (CardView) view;
                return new ItemMultiFaceRecordManageBinding(cardView, imageView, imageView2);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getItemLayout() {
        return R.layout.item_multi_face_record_manage;
    }
}
