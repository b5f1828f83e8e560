/*
 * Builds a focusable drop-down window that lists picture folders in a vertical RecyclerView
 * separated by 1-pixel dividers. Everything is assembled once in the constructor: the inflated
 * layout, the list with its layout manager and decoration, and a FolderAdapter over the given
 * folders list. Tapping the inner content view dismisses the window through
 * PopupDismissClickListener. Callers set both folderListener and adapter.onFolderClickListener
 * after construction, because the constructor copies folderListener before any caller could assign
 * it.
 */
package app.gallery3;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import media.picker.adapter.FolderAdapter;
import app.decoration.LinearDividerDecoration;

import com.media.picker.R;
import com.media.picker.bean.PickerFolder;

import java.util.ArrayList;
import java.util.List;

public final class FolderPopupWindow extends PopupWindow {
    public Context context;
    /**
     * Handed straight to the adapter; the callers shown pass null here.
     */
    public List<PickerFolder> folders;
    public View contentView;
    public RecyclerView recyclerView;
    public FolderAdapter adapter;
    public FolderAdapter.OnFolderClickListener folderListener;

    public FolderPopupWindow(AppCompatActivity context, ArrayList folders) {
        super(context);
        this.context = context;
        this.folders = folders;

        // Focusable lets the window receive key events such as back while it is shown.
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.transparent_bg));
        // The values -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so the
        // window spans the full width and is as tall as its content.
        setWindowLayoutMode(-1, -2);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_folder_popup_window, null);
        setContentView(contentView);
        // This field holds the inner content_view, not the inflated root that was passed to
        // setContentView.
        this.contentView = contentView.findViewById(R.id.content_view);
        this.recyclerView = contentView.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        LinearDividerDecoration.LinearDividerBuilder decorationBuilder = new LinearDividerDecoration.LinearDividerBuilder(context);
        decorationBuilder.divider = new ColorDrawable(0xffe6e6e6);
        decorationBuilder.size = 1;
        LinearDividerDecoration decoration = new LinearDividerDecoration(decorationBuilder);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);

        // A tap on content_view closes the popup.
        this.contentView.setOnClickListener(new PopupDismissClickListener(this));

        // adapter has not been assigned yet at this point in the constructor, so the adapter is
        // created here.
        if (adapter == null) {
            adapter = new FolderAdapter(context, folders);
        }
        // folderListener is still null at this point; callers set the adapter's listener
        // themselves afterwards.
        adapter.onFolderClickListener = folderListener;
        recyclerView.setAdapter(adapter);

    }
}
