package binding;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_multi_face_record_manage.xml: its root and the views the code reads, in the generated order.
 */
public final class ItemMultiFaceRecordManageBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView ivDelete;
    public final ImageView ivFace;

    public ItemMultiFaceRecordManageBinding(CardView rootView, ImageView ivDelete, ImageView ivFace) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivFace = ivFace;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
