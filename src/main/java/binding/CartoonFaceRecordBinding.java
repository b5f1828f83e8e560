/*
 * Holds the cartoon record tab's views as final fields, so callers reach them without lookups. The
 * constructor only stores what it is given, and getRoot hands back the root.
 */
package binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CreatorTipBinding;
import app.binding.NetErrorBinding;

/**
 * Binding of fragment_cartoon_face_record.xml, the cartoon tab of the AI records.
 */
public final class CartoonFaceRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout ViewNetErr;
    /**
     * These are nested bindings of included layouts, not views. They are kept whole so their own
     * child views stay reachable through them.
     */
    public final CreatorTipBinding includeEmpty;
    public final NetErrorBinding includeNetErr;
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    public CartoonFaceRecordBinding(ConstraintLayout rootView, FrameLayout ViewNetErr, CreatorTipBinding includeEmpty,
            NetErrorBinding includeNetErr, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.ViewNetErr = ViewNetErr;
        this.includeEmpty = includeEmpty;
        this.includeNetErr = includeNetErr;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
