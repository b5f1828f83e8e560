package tagclick;

import android.view.View;

import com.belbera.customizechanger.bean.RecordsTagBean;
import com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView;

/** A tap on a series' tag of the works data chart: the tag is switched on or off and the chart told. */
public final class TagClickListener implements View.OnClickListener {
    public final WorksDataActivityView.RecordsHolder holder;
    public final WorksDataActivityView.TagAdapter adapter;
    public final int position;

    public TagClickListener(WorksDataActivityView.RecordsHolder holder, WorksDataActivityView.TagAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RecordsTagBean tag = (RecordsTagBean) adapter.getItem(position);
        tag.setSel(!tag.isSel());
        if (holder.getTitleView() != null) {
            holder.getTitleView().setSelected(tag.isSel());
        }
        if (adapter.getListener() != null) {
            adapter.getListener().onTagSelect(tag.getTag());
        }
    }
}
