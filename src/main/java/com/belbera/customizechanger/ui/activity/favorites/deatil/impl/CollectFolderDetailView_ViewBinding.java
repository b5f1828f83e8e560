/*
 * Binds the folder detail layout's views to CollectFolderDetailView fields and clears them on
 * unbind. The fields cover the folder header and list, the network-error and empty states, and the
 * manage-mode top and bottom areas. The activity's back handling reads mManageModeTopArea's
 * visibility, so that field must stay bound while the view is live.
 */
package com.belbera.customizechanger.ui.activity.favorites.deatil.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CollectFolderDetailView_ViewBinding implements Unbinder {
    public CollectFolderDetailView target;

    @UiThread
    public CollectFolderDetailView_ViewBinding(CollectFolderDetailView target, View source) {
        this.target = target;

        // Each castView call returns the found view cast to the given class and passes a null
        // lookup result through as null. If the view has another type, it throws
        // IllegalStateException with the field label.
        target.mToolBar = Utils.castView(source.findViewById(R.id.mToolBar), R.id.mToolBar, "field 'mToolBar'", MWToolbar.class);
        target.mTvTitle = Utils.castView(source.findViewById(R.id.mTvTitle), R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.castView(source.findViewById(R.id.mTvDesc), R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
        target.mTvNum = Utils.castView(source.findViewById(R.id.mTvNum), R.id.mTvNum, "field 'mTvNum'", TextView.class);
        target.mRv = Utils.castView(source.findViewById(R.id.mRv), R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.mGroupNetwork = Utils.castView(source.findViewById(R.id.mGroupNetwork), R.id.mGroupNetwork, "field 'mGroupNetwork'", Group.class);
        // The field name and the layout id differ here (mTextReload on text_reload), as with
        // mListParentLayout on listParentLayout below; when editing the layout, search by id, not
        // by field name.
        target.mTextReload = Utils.castView(source.findViewById(R.id.text_reload), R.id.text_reload, "field 'mTextReload'", AppCompatTextView.class);
        // mEmptyView comes straight from findViewById without the Utils.castView call the other fields use.
        // It is null if the layout lacks that id, and it accepts any View type.
        target.mEmptyView = source.findViewById(R.id.mEmptyView);
        target.mIvEmpty = Utils.castView(source.findViewById(R.id.mIvEmpty), R.id.mIvEmpty, "field 'mIvEmpty'", ImageView.class);
        target.mRefreshLayout = Utils.castView(source.findViewById(R.id.mRefreshLayout), R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        // These seven fields cover the manage-mode views; both areas are typed ConstraintLayout,
        // and CollectFolderDetailActivity holds the top one in a ViewGroup variable, which that
        // type satisfies.
        target.mManageModeTopArea = Utils.castView(source.findViewById(R.id.mManageModeTopArea), R.id.mManageModeTopArea, "field 'mManageModeTopArea'", ConstraintLayout.class);
        target.tvFinish = Utils.castView(source.findViewById(R.id.tvFinish), R.id.tvFinish, "field 'tvFinish'", TextView.class);
        target.tvAddPic = Utils.castView(source.findViewById(R.id.tvAddPic), R.id.tvAddPic, "field 'tvAddPic'", TextView.class);
        target.mManageModeBottomArea = Utils.castView(source.findViewById(R.id.mManageModeBottomArea), R.id.mManageModeBottomArea, "field 'mManageModeBottomArea'", ConstraintLayout.class);
        target.tvSelectNum = Utils.castView(source.findViewById(R.id.tvSelectNum), R.id.tvSelectNum, "field 'tvSelectNum'", TextView.class);
        target.tvMove = Utils.castView(source.findViewById(R.id.tvMove), R.id.tvMove, "field 'tvMove'", TextView.class);
        target.tvDelete = Utils.castView(source.findViewById(R.id.tvDelete), R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.mListParentLayout = Utils.castView(source.findViewById(R.id.listParentLayout), R.id.listParentLayout, "field 'mListParentLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectFolderDetailView target = this.target;
        // unbind is single-use: target is cleared before the fields, so a second call throws
        // instead of nulling an already released view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, including mEmptyView; a field added
        // to one method has to be added to the other as well.
        target.mToolBar = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvNum = null;
        target.mRv = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
        target.mEmptyView = null;
        target.mIvEmpty = null;
        target.mRefreshLayout = null;

        // After this, the activity's onBackPressed sees a null mManageModeTopArea and falls
        // through to normal back handling.
        target.mManageModeTopArea = null;
        target.tvFinish = null;
        target.tvAddPic = null;
        target.mManageModeBottomArea = null;
        target.tvSelectNum = null;
        target.tvMove = null;
        target.tvDelete = null;
        target.mListParentLayout = null;
    }
}
