/*
 * Handles clicks on one bound template item. On each click it reads the owner delegate's current
 * clickListener and, if one is set, passes it the entity and position captured when the item was
 * bound.
 */
package app.template.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.base.telrevo.bean.AiTemplateEntity;

public final class TemplateClickListener implements View.OnClickListener {
    public final AiTemplateEntity data;
    public final AiTemplateDelegate owner;
    public final int position;

    public TemplateClickListener(AiTemplateDelegate owner, AiTemplateEntity data, int position) {
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(this.data, "$data");
        // The callback is read at click time, so a listener assigned after binding still receives
        // clicks.
        Function2<? super AiTemplateEntity, ? super Integer, Unit> callback = this.owner.clickListener;
        if (callback == null) {
            return;
        }
        // The position is the one from bind time, boxed for the Kotlin function type.
        callback.invoke(this.data, Integer.valueOf(this.position));
    }
}
