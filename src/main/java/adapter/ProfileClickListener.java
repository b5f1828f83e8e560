/*
 * Forwards a tap on a face-record row's delete icon to the owning MultiFaceManageAdapter's
 * listener. It passes the record and position captured when the row was bound.
 */
package adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.base.telrevo.bean.AiCyteLin;

public final class ProfileClickListener implements View.OnClickListener {
    public final MultiFaceManageAdapter adapter;
    public final AiCyteLin profile;
    public final int position;

    public ProfileClickListener(MultiFaceManageAdapter multiFaceManageAdapter, AiCyteLin aiCyteLin, int position) {
        this.adapter = multiFaceManageAdapter;
        this.profile = aiCyteLin;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MultiFaceManageAdapter this$0 = this.adapter;
        AiCyteLin $data = this.profile;
        int $position = this.position;

        // Throws if the adapter or record is null; a null listener is allowed, and the tap is then
        // ignored.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($data, "$data");

        Function2<? super AiCyteLin, ? super Integer, Unit> itemClickListener = this$0.listener;
        if (itemClickListener != null) {
            itemClickListener.invoke($data, Integer.valueOf($position));
        }
    }
}
