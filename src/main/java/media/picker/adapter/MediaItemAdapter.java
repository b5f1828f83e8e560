/*
 * Shows online media as a grid. Each item's download state decides whether its cell shows a
 * download icon, a spinning downloading icon or a selection checkbox, and Glide loads its preview
 * thumbnail. Selection lives in the SelectionManager singleton rather than in the adapter.
 * handleItemClick replaces the selection with one item, and handleCheckboxClick toggles an item
 * under the config.selectMax cap. OnlineMediaFragment decides whether an item is selectable and
 * supplies its url.
 */
package media.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.media.picker.R;
import com.media.picker.bean.MediaOnlineInfo;
import com.media.picker.common.MediaPickerConfig;

import java.util.ArrayList;
import java.util.List;

import app.gallery3.OnlineMediaFragment;
import media.selection.SelectionManager;
import picker.MediaResultListener;

public class MediaItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public MediaPickerConfig config;
    public List<MediaOnlineInfo> items = new ArrayList<>();
    public MediaResultListener itemListener;
    public OnlineMediaFragment mediaHelper;
    /**
     * Chosen by position modulo six, so neighbouring cells cycle through the colors; for example,
     * position 8 uses index 2.
     */
    public final int[] placeholderColors = new int[]{
            R.drawable.placeholder_color_01,
            R.drawable.placeholder_color_02,
            R.drawable.placeholder_color_03,
            R.drawable.placeholder_color_04,
            R.drawable.placeholder_color_05,
            R.drawable.placeholder_color_06
    };

    /**
     * Position recorded by the last handleItemClick; -1 before any such call.
     */
    public int selectedPosition = -1;

    public MediaItemAdapter(Context context , MediaPickerConfig config, OnlineMediaFragment mediaHelper) {
        this.context= context;
        this.config = config;
        this.mediaHelper = mediaHelper;
    }

    /**
     * Only the new range is notified, starting at the old size: 20 existing items plus 10 new
     * notifies positions 20 to 29, and existing cells are not rebound.
     */
    public void appendItems(List<MediaOnlineInfo> items) {
        int size = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }

    public void setItems(List<MediaOnlineInfo> newItems) {
        // A null argument leaves the current list and display untouched.
        if(newItems == null) return;
        final List<MediaOnlineInfo> oldItems = this.items;
        // The old list object is emptied only when it differs from the new one; anything else
        // holding that list sees it emptied too.
        if (oldItems != null && oldItems != newItems) {
            this.items.clear();
        }
        // The adapter keeps the caller's list itself, so later appendItems calls add into that
        // same list.
        this.items = newItems;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MediaItemViewHolder){
            MediaItemViewHolder viewHolder = (MediaItemViewHolder) holder;
            // Before drawing, an item already in state 3 has its url refreshed from mediaHelper.
            // An item in any other state moves to state 3 and gets a url once mediaHelper reports
            // it selectable, so a finished download switches to the checkbox on its next bind.
            MediaOnlineInfo item = items.get(position);
            // state 3: ready to select, 1: not downloaded, 2: downloading
            if(item.state == 3){
                item.url = mediaHelper.getCustomLabel(item);
            }else{
                if(mediaHelper.isItemSelectable(item)){
                    item.state = 3;
                    item.url = mediaHelper.getCustomLabel(item);
                }
            }
            item = items.get(position);
            // Both views start hidden so a recycled cell never keeps the previous item's
            // visibility; only the state-3 branch shows the checkbox again.
            viewHolder.topLayout.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.GONE);
            // The checked state is read from the singleton selection on every bind, so
            // notifyItemChanged is enough to resync it.
            viewHolder.checkBox.setChecked(SelectionManager.getInstance().containsOnline(item));
            if(item.state == 3){
                // Stops a spinner that a recycled cell may still be running from a downloading
                // item.
                if(viewHolder.downloadIcon != null)viewHolder.downloadIcon.clearAnimation();
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.downloadIcon.setVisibility(View.GONE);
            }else if(item.state == 1){
                if(viewHolder.downloadIcon != null)viewHolder.downloadIcon.clearAnimation();
                viewHolder.downloadIcon.setVisibility(View.VISIBLE);
                viewHolder.downloadIcon.setImageResource(R.drawable.download_icon);
            }else if(item.state == 2){
                viewHolder.showDownloading();
                viewHolder.downloadIcon.setVisibility(View.VISIBLE);
            }
            // The badge follows item.selected, the same flag handleCheckboxClick checks before
            // adding.
            viewHolder.vipBadge.setVisibility(item.selected?View.VISIBLE:View.GONE);
            // 单选模式下，隐藏check 框
            if(config.singleSelect){
                viewHolder.checkBox.setVisibility(View.GONE);
            }
            // Glide decodes at the thumbnail's current width and height and center-crops; the
            // placeholder color shows until the bitmap arrives.
            Glide.with(viewHolder.itemView.getContext())
                    .asBitmap()
                    .load(item.preUrl)
                    .placeholder(placeholderColors[position % placeholderColors.length])
                    .override(viewHolder.thumbnail.getWidth() , viewHolder.thumbnail.getHeight())
                    .centerCrop()
                    .into(viewHolder.thumbnail);
            // Fresh listeners capture this bind's item and position, so a recycled holder never
            // acts on an earlier item.
            viewHolder.thumbnail.setOnClickListener(new OnlineMediaClickListener(viewHolder , item , position));
            viewHolder.checkBox.setOnClickListener(new OnlineMediaSelectListener(viewHolder , item , position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_media_item , parent , false);
        return new MediaItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }


    /**
     * The selection is cleared before the containsOnline test. Adding refreshes the previously
     * recorded selectedPosition so it can redraw unchecked, then refreshes this position and
     * records it.
     */
    public static void handleItemClick(MediaItemAdapter adapter, MediaOnlineInfo info , int position){
        SelectionManager.getInstance().clear();
        if(SelectionManager.getInstance().containsOnline(info)){
            SelectionManager.getInstance().removeOnline(info);
        }else{
            SelectionManager.getInstance().addOnline(info);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        adapter.notifyItemChanged(position);
        adapter.selectedPosition = position;
    }

    /**
     * Removing always goes through. Adding is refused with a toast once getTotalCount reaches
     * config.selectMax: with selectMax 9 and 9 picks, the tenth tap is rejected and the checkbox,
     * already toggled by the click, is unchecked again.
     */
    public static void handleCheckboxClick(MediaItemAdapter adapter,MediaOnlineInfo info , int position, AppCompatCheckBox checkBox){
        if(SelectionManager.getInstance().containsOnline(info)){
            SelectionManager.getInstance().removeOnline(info);
        } else {
            if(SelectionManager.getInstance().getTotalCount() >= adapter.config.selectMax){
                checkBox.setChecked(false);
                Toast.makeText(adapter.context , adapter.context.getResources().getString(R.string.string_alter_select_max, adapter.config.selectMax), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only state-3 items can be added. When nothing is added, the refresh below rebinds
            // the row and resets the checkbox from the selection.
            if(info.state == 3){
                // 付费图片需要检查是否已选中
                if(!info.selected || adapter.mediaHelper.isItemSelected(info))
                    SelectionManager.getInstance().addOnline(info);
            }
        }
        adapter.notifyItemChanged(position);
    }


    /**
     * Looks up the cell's views once, and loads one rotate animation per holder for
     * showDownloading to reuse.
     */
    public final class MediaItemViewHolder extends RecyclerView.ViewHolder{

        public AppCompatImageView thumbnail , downloadIcon,vipBadge;
        public AppCompatCheckBox checkBox;
        public Animation rotateAnimation;
        public ConstraintLayout topLayout;

        public MediaItemViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image);
            checkBox = itemView.findViewById(R.id.checkbox);
            downloadIcon = itemView.findViewById(R.id.download);
            vipBadge = itemView.findViewById(R.id.media_pick_vip);
            rotateAnimation = AnimationUtils.loadAnimation(itemView.getContext() , R.anim.anim_rotate_downloading);
            topLayout = itemView.findViewById(R.id.media_item_top);
        }

        /**
         * Swaps in the downloading icon and starts the rotation; it does nothing when the layout
         * has no download view.
         */
        public final void showDownloading(){
            if(downloadIcon == null)return;
            downloadIcon.setImageResource(R.drawable.downloading_icon);
            downloadIcon.startAnimation(rotateAnimation);
        }

    }



}
