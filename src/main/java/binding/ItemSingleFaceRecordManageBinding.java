/*
 * Keeps the card root, the record image and four text views of one single-face record row in final
 * fields, set only by the constructor. getRoot returns the card.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_single_face_record_manage.xml: its root and the views the code reads, in the generated order.
 */
public final class ItemSingleFaceRecordManageBinding implements ViewBinding {
    public final CardView rootView;
    public final AppCompatImageView ivRecord;
    public final TextView tvDefalutSelected;
    public final TextView tvMore;
    public final TextView tvRecordCreatedDate;
    public final TextView tvRecordName;

    /**
     * The four TextView parameters share one type, so swapping them compiles without error but
     * binds the wrong views.
     */
    public ItemSingleFaceRecordManageBinding(CardView rootView, AppCompatImageView ivRecord, TextView tvDefalutSelected, TextView tvMore, TextView tvRecordCreatedDate, TextView tvRecordName) {
        this.rootView = rootView;
        this.ivRecord = ivRecord;
        this.tvDefalutSelected = tvDefalutSelected;
        this.tvMore = tvMore;
        this.tvRecordCreatedDate = tvRecordCreatedDate;
        this.tvRecordName = tvRecordName;
    }

    /**
     * Typed as CardView, matching the root field.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
