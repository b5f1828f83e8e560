package adapter;

import ads.AdUtils;
import ads.DirUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import binding.ItemSingleFaceRecordManageBinding;
import app.reflect2.Preconditions;
import colors.PlaceholderColors;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiCyteLin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import common.Unit;

import function.ItemClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import ai.multitype.ItemViewDelegate;
import multitype.ViewHolder;

import app.utils.ThreadLocalMaps;

import viewbinding.ViewBinding;

/**
 * Row delegate for AiCyteLin records showing an image, name, creation date, default mark and a
 * "more" button.
 */
public final  class SingleTelbeLioAdapter extends ItemViewDelegate {
    public  ItemClickListener<? super AiCyteLin, ? super Integer, Unit> listener;


    @Override
    public final void bindViewHolder(ViewHolder holder, Object item, int position) {
        AiCyteLin data = (AiCyteLin) item;
        Preconditions.checkNotNullParameter(holder, "holder");
        ItemSingleFaceRecordManageBinding viewBinding = (ItemSingleFaceRecordManageBinding) holder.getBinding();
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(viewBinding.rootView).load(data.getUrl()).Y(Glide.with(viewBinding.rootView).load(data.getThumbUrl())).s(PlaceholderColors.placeholderColorAt(position))).j(PlaceholderColors.placeholderColorAt(position))).g()).into(viewBinding.ivRecord);
        // The label string is followed directly by the profile number with no separator.
        viewBinding.tvRecordName.setText(viewBinding.rootView.getContext().getString(R.string.str_record) + data.getProfileNum());
        long profileUpdateTime = data.getProfileUpdateTime();
        // 日期格式按线程缓存
        Map map = (Map) ThreadLocalMaps.threadMaps.get();
        DateFormat format = (SimpleDateFormat) map.get("yyyy.MM.dd");
        if (format == null) {
            format = new SimpleDateFormat("yyyy.MM.dd");
            map.put("yyyy.MM.dd", format);
        }
        // The time is in milliseconds. For example, 86400000 formats as "1970.01.02" in UTC.
        String createdDate = format.format(new Date(profileUpdateTime));
        viewBinding.tvRecordCreatedDate.setText(viewBinding.rootView.getContext().getString(R.string.str_create_on, createdDate));
        View viewVar = viewBinding.tvDefalutSelected;
        Preconditions.checkNotNullExpressionValue(viewVar, "viewBinding.tvDefalutSelected");
        // 只有第一条记录显示默认标记
        viewVar.setVisibility(position == 0 ? 0 : 8);
        // Clicks on "more" go through DispatchClickListener type 0, which reports (profile,
        // position) to listener.
        viewBinding.tvMore.setOnClickListener(new DispatchClickListener(this, data, position));
    }


    @Override
    public final ViewBinding createViewHolder(ViewGroup viewGroup) {
        View view = DirUtils.inflaterOf(viewGroup, "parent").inflate(R.layout.item_single_face_record_manage, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view.
        int i = R.id.ivRecord;
        AppCompatImageView ivRecord = (AppCompatImageView) AdUtils.findChildViewById(i, view);
        if (ivRecord != null) {
            i = R.id.tvDefalutSelected;
            TextView tvDefaluteSelected = (TextView) AdUtils.findChildViewById(i, view);
            if (tvDefaluteSelected != null) {
                i = R.id.tvMore;
                TextView tvMore = (TextView) AdUtils.findChildViewById(i, view);
                if (tvMore != null) {
                    i = R.id.tvRecordCreatedDate;
                    TextView tvRecordCreateDate = (TextView) AdUtils.findChildViewById(i, view);
                    if (tvRecordCreateDate != null) {
                        i = R.id.tvRecordName;
                        TextView tvRecordName = (TextView) AdUtils.findChildViewById(i, view);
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
        return R.layout.item_single_face_record_manage;
    }


}
