package adapter;

import android.view.View;

import app.reflect2.Preconditions;

import com.base.telrevo.bean.AiCyteLin;

import common.Unit;

import function.ItemClickListener;

/**
 * Captures the adapter, profile and position from bind time, so a click reports that position even
 * if the list has changed since.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final MultiFaceManageAdapter adapter;
    public final AiCyteLin profile;
    public final int position;

    public ProfileClickListener(MultiFaceManageAdapter multiFaceManageAdapter, AiCyteLin aiCyteLin, int i) {
        this.adapter = multiFaceManageAdapter;
        this.profile = aiCyteLin;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MultiFaceManageAdapter this$0 = this.adapter;
        AiCyteLin $data = this.profile;
        int $position = this.position;

        Preconditions.checkNotNullParameter(this$0, "this$0");
        Preconditions.checkNotNullParameter($data, "$data");

        // The listener is read at click time, so one set after binding still receives the click.
        // When it is null, the click does nothing.
        ItemClickListener<? super AiCyteLin, ? super Integer, Unit> itemClickListener = this$0.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick($data, Integer.valueOf($position));
        }
    }
}
