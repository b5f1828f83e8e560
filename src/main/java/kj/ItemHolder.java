package kj;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a list set up by {@link y.CountFormatter#setupList}: the item it shows and its views by id. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public Object data;

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T findView(int id) {
        return itemView.findViewById(id);
    }
}
