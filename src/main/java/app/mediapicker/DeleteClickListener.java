/*
 * Deletes one media item when its delete button is tapped, refusing when it is the only item. If
 * the deleted item was selected, selection moves to a neighbour and the listener is told. The item
 * is then dropped from the shared selection and the presenter, and the list is redrawn.
 */
package app.mediapicker;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.common.ToastUtil;
import app.crop.MediaSelectionListener;
import app.crop2.CropImageListView;

import com.media.picker.bean.MediaInfo;

import media.selection.SelectionManager;

public final class DeleteClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int position;
    public final MediaAdapter.MediaViewHolder holder;
    public DeleteClickListener(MediaAdapter adapter, int position, MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // 删除前一定要是大于1张
        if (adapter.items.size() == 1) {
            ToastUtil.show(2131886195);
            return;
        } else {
            //  当前选择的就是删除的Item，重新计算选择
            if (adapter.selectedItem == adapter.items.get(position)) {
                // The size is at least two here, so index 1 exists when the first item is deleted.
                if (position == 0) {
                    // 第一个删除的时候选择第二个
                    adapter.selectedItem = adapter.items.get(1);
                } else {
                    //  非第一个删除的时候选择高亮的前一个
                    adapter.selectedItem = adapter.items.get(position - 1);
                }
                //  选择变化回调
                if (null != adapter.listener) {
                    MediaAdapter.OnSelectionChangeListener listener = adapter.listener;
                    ImageFilterView imageFilterView = holder.thumbnail;
                    MediaInfo mediaInfo = adapter.selectedItem;
                    // The index is taken before removal, so deleting position 0 reports index 1
                    // for the new selection.
                    int index = adapter.items.indexOf(mediaInfo);
                    ((MediaSelectionListener) listener).onMediaSelected(index, mediaInfo);
                }
            }
            //  移除选择集合
            SelectionManager.getInstance().removeMedia(adapter.items.get(position));
            //  移除列表数据
            if (null != adapter.listener) {
                MediaSelectionListener selectionListener = (MediaSelectionListener) adapter.listener;
                // The same position is removed from the presenter and from its error message list.
                selectionListener.activity.presenter.onItemRemoved(position);
                ((CropImageListView) selectionListener.activity.presenter).getErrorMessages().remove(position);
            }
            // 刷新数据
            adapter.notifyDataSetChanged();
        }
    }
}
