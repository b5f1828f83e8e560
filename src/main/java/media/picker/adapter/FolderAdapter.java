/*
 * RecyclerView adapter listing media folders, where each row shows a cover thumbnail, the folder
 * name and its file count. Rows are inflated from the folder item layout. Binding loads the cover
 * with Glide and attaches a click listener that carries the row position and this adapter.
 * OnFolderClickListener defines a callback that takes the chosen PickerFolder.
 */
package media.picker.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import clicks.IndexedClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.media.picker.R;
import com.media.picker.bean.PickerFolder;

import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PickerFolder> folders;
    public OnFolderClickListener onFolderClickListener;

    public interface OnFolderClickListener {
        void onFolderClick(PickerFolder pickerFolder);
    }

    public FolderAdapter(Context context2, List<PickerFolder> list) {
        this.context = context2;
        this.folders = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<PickerFolder> list = this.folders;
        // A null folder list shows as an empty list instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_folder_item, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RequestBuilder request;
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        // Binding is only requested for positions below getItemCount, so a null list is never
        // dereferenced here.
        PickerFolder pickerFolder = this.folders.get(position);
        folderViewHolder.folderName.setText(pickerFolder.name);
        // Concatenating with an empty string turns the count into text; passing the int directly
        // would make setText treat it as a string resource id.
        folderViewHolder.fileCount.setText("" + pickerFolder.count);
        Context context2 = folderViewHolder.itemView.getContext();
        // From Android 10 (Q) on, when a cover uri is present, the cover is loaded from that uri;
        // below Q, or without a uri, it is loaded from the file path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || pickerFolder.coverUri == null) {
            request = Glide.with(context2).asBitmap().load(pickerFolder.path);
        } else {
            request = Glide.with(context2).asBitmap().load(pickerFolder.coverUri);
        }
        ((RequestBuilder) ((RequestBuilder) request.centerCrop()).centerCrop()).into(folderViewHolder.thumbnail);
        // A new listener is made on each bind with the current position, so a recycled row reports
        // the position from its latest bind.
        folderViewHolder.itemView.setOnClickListener(new IndexedClickListener(position, 1, this));
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView thumbnail;
        public AppCompatTextView folderName;
        public AppCompatTextView fileCount;

        public FolderViewHolder(View view) {
            super(view);
            this.thumbnail = (AppCompatImageView) view.findViewById(R.id.image);
            this.folderName = (AppCompatTextView) view.findViewById(R.id.folder_name);
            this.fileCount = (AppCompatTextView) view.findViewById(R.id.file_number);
        }
    }
}
