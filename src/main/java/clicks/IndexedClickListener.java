package clicks;

import android.view.View;

import media.picker.adapter.FolderAdapter;

/**
 * Merged row click (new IndexedClickListener(position, kind, adapter)). Kind 1: a folder row of the
 * picker's folder list goes to the adapter's folder listener.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public IndexedClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter adapter = (FolderAdapter) target;
        if (adapter.onFolderClickListener != null) {
            adapter.onFolderClickListener.onFolderClick(adapter.folders.get(position));
        }
    }
}
