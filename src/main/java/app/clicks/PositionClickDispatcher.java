package app.clicks;

import android.view.View;

import dialogs.AddTagDialog;

/**
 * Merged row click (new PositionClickDispatcher(position, kind, adapter)). Kind 1: the delete icon
 * of an AddTagDialog tag row removes that tag.
 */
public final class PositionClickDispatcher implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionClickDispatcher(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AddTagDialog.TagAdapter adapter = (AddTagDialog.TagAdapter) target;
        adapter.tags.remove(position);
        adapter.notifyDataSetChanged();
    }
}
