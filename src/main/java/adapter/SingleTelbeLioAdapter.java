/*
 * Binds face-record rows that show an image, a name, a date, a default mark and a "more" button.
 * bindItem loads the image with a thumbnail first and formats the record's update time as
 * yyyy.MM.dd through a per-thread cached formatter. It marks only position 0 as default and
 * attaches a type-0 DispatchClickListener to "more". That listener passes the record and position
 * to the public listener field. createViewHolder checks that all five child views exist before
 * building the binding.
 */
package adapter;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import binding.ItemSingleFaceRecordManageBinding;

import colors.PlaceholderColors;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiCyteLin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;

import app.utils.ThreadLocalMaps;

import androidx.viewbinding.ViewBinding;

/**
 * Row delegate for AiCyteLin records showing an image, name, creation date, default mark and a
 * "more" button.
 */
public final  class SingleTelbeLioAdapter extends ItemViewDelegate {
    /**
     * Receives the record and position when "more" is tapped; while it is null, taps are ignored.
     */
    public  Function2<? super AiCyteLin, ? super Integer, Unit> listener;

    @Override
    public final void bindItem(ItemViewHolder holder, Object item, int position) {
        AiCyteLin data = (AiCyteLin) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemSingleFaceRecordManageBinding viewBinding = (ItemSingleFaceRecordManageBinding) holder.getBinding();
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(viewBinding.rootView).load(data.getUrl()).thumbnail(Glide.with(viewBinding.rootView).load(data.getThumbUrl())).placeholder(PlaceholderColors.placeholderColorAt(position))).error(PlaceholderColors.placeholderColorAt(position))).centerCrop()).into(viewBinding.ivRecord);
        // The label is the resource text with the profile number appended and no separator added;
        // for example text "Record " and number 3 give "Record 3".
        viewBinding.tvRecordName.setText(viewBinding.rootView.getContext().getString(R.string.str_record) + data.getProfileNum());
        long profileUpdateTime = data.getProfileUpdateTime();
        // 日期格式按线程缓存
        Map map = (Map) ThreadLocalMaps.threadMaps.get();
        DateFormat format = (SimpleDateFormat) map.get("yyyy.MM.dd");
        if (format == null) {
            format = new SimpleDateFormat("yyyy.MM.dd");
            map.put("yyyy.MM.dd", format);
        }
        // The value is read as milliseconds since the epoch and formatted in the default time
        // zone; for example 0 in UTC gives "1970.01.01".
        String createdDate = format.format(new Date(profileUpdateTime));
        viewBinding.tvRecordCreatedDate.setText(viewBinding.rootView.getContext().getString(R.string.str_create_on, createdDate));
        View viewVar = viewBinding.tvDefalutSelected;
        Intrinsics.checkNotNullExpressionValue(viewVar, "viewBinding.tvDefalutSelected");
        // 只有第一条记录显示默认标记
        viewVar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Type 0 sends the tap to this delegate's listener together with this row's record and
        // position.
        viewBinding.tvMore.setOnClickListener(new DispatchClickListener(this, data, position));
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_face_record_manage, viewGroup, false);
        // i holds the id being looked up, so the exception names the first missing view. The check
        // order is ivRecord, tvDefalutSelected, tvMore, tvRecordCreatedDate, tvRecordName.
        int i = R.id.ivRecord;
        AppCompatImageView ivRecord = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (ivRecord != null) {
            i = R.id.tvDefalutSelected;
            TextView tvDefaluteSelected = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvDefaluteSelected != null) {
                i = R.id.tvMore;
                TextView tvMore = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvMore != null) {
                    i = R.id.tvRecordCreatedDate;
                    TextView tvRecordCreateDate = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvRecordCreateDate != null) {
                        i = R.id.tvRecordName;
                        TextView tvRecordName = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvRecordName != null) {
                            CardView cardView = (CardView) view;
                            return new ItemSingleFaceRecordManageBinding(cardView, ivRecord, tvDefaluteSelected,tvMore, tvRecordCreateDate, tvRecordName);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getItemLayout() {
        // Must name the same layout that createViewHolder inflates.
        return R.layout.item_single_face_record_manage;
    }

}
