package app.template.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.base.telrevo.bean.AiTemplateEntity;

/**
 * One listener type serves two kinds of click. kind decides how target and item are cast, so both
 * must match the kind given at construction.
 */
public final class ItemClickListener implements View.OnClickListener {
    // 0: template item click, any other value: banner item click
    public final int kind;
    public final Object target;
    public final Object item;
    public final int position;

    public ItemClickListener(int position, Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AiTemplateMoreDelegate owner = (AiTemplateMoreDelegate) this.target;
                AiTemplateEntity data = (AiTemplateEntity) this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                Function2<? super AiTemplateEntity, ? super Integer, Unit> callback = owner.clickListener;
                // With no callback registered, the click is ignored.
                if (callback == null) {
                    return;
                }
                callback.invoke(data, Integer.valueOf(this.position));
                return;
            }
            default:
                // Any non-zero kind is the banner library's item click, which R8 merged in here; it
                // is kept apart in ItemClickListenerLibrary (the library runs its own).
                return;
        }
    }
}
