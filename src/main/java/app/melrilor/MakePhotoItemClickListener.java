/*
 * Item-click listener that MakePhotoSetupAction installs on MakePhotoAdapter; it opens
 * MirrorDetailActivity with the clicked position and the grid adapter's full item list, or does
 * nothing while the adapter or its list is null.
 */
package app.melrilor;

import com.base.aicreater.module.melrilor.MakePhotoView;
import com.base.aicreater.module.mirrordetail.MirrorDetailActivity;

import java.util.List;

import ai.multitype.MultiTypeAdapter;

import app.utils.LogUtil;

/**
 * MakePhotoAdapter 点击回调：打开对应位置的详情页。
 */
public final class MakePhotoItemClickListener implements MakePhotoAdapter.ItemClickListener {
  public final MakePhotoView view;

  public MakePhotoItemClickListener(MakePhotoView view) {
    this.view = view;
  }

  @Override
  public void onItemClick(int position) {
    MultiTypeAdapter adapter = view.adapter;
        if (adapter != null) {
            List<Object> list = adapter.items;
            if (list != null) {
                LogUtil.logDebug("MakePhotoView", "点击 position = " + position);
                MirrorDetailActivity.Navigator.start(position, view.activity, list);
            }
        }
    }
}
