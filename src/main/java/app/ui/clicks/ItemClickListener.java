/*
 * One click listener serves two lists, chosen by kind: 0 for a font row and any other value for a
 * follow row. holder and payload are cast according to kind, so a mismatched pair throws
 * ClassCastException on click. A font click pushes the chosen font into the shared
 * CustomizeManager config, notifies its listener and refreshes the adapter; a follow click logs an
 * event, then a checked button opens a confirmation dialog and an unchecked one toggles directly.
 */
package app.ui.clicks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.follow.FollowConfirmCallback;
import app.follow.FollowListAdapter;
import app.report.EventReporter;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.belbera.customizechanger.manage.ItemSelectionListener;
import com.belbera.customizechanger.widget.FollowButtonView;

import dialogs.ConfirmDialog;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    public final Object holder;
    public final Object payload;

    public ItemClickListener(Object holder, int kind, Object payload) {
        this.kind = kind;

        this.holder =holder;
        this.payload =payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FontListAdapter host = (FontListAdapter) this.holder;
                LocalFontBean localFontTtfBean = (LocalFontBean) this.payload;
                // Reference comparison: clicking the already selected font skips the config update
                // and the list refresh.
                if (host.selectedFont != localFontTtfBean) {
                    CustomizeManager manager = CustomizeManager.getInstance();
                    // Kind 20 and the typeface provider are both set before notifying, so the
                    // listener sees the complete config.
                    manager.config.kind = 20;
                    manager = CustomizeManager.getInstance();
                    manager.config.typefaceProvider = localFontTtfBean;
                    CustomizeManager instance = CustomizeManager.getInstance();
                    ItemSelectionListener provider = instance.provider;
                    // The listener is optional; without one the config is still changed.
                    if (provider != null) {
                        provider.onItemSelected(instance.config);
                    }
                    // Stores the selection and redraws all rows so they can reflect it.
                    host.selectedFont = localFontTtfBean;
                    host.notifyDataSetChanged();

                }
                return;
            }
            // Every kind other than 0 lands here, so the casts below assume a follow row.
            default: {
                FollowListAdapter.FollowViewHolder followHolder = (FollowListAdapter.FollowViewHolder) this.holder;
                MyFollowBean remoteFollowData = (MyFollowBean) this.payload;

                Bundle bundle;
                if (followHolder.followButton.isChecked()) {
                    bundle = new Bundle();
                    bundle.putString("source", "myfellowpage");
                    EventReporter.reportEventBundle(MWApplication.instance, "cancel_fellow_btn_click", bundle);
                    FollowListAdapter adapter = followHolder.adapter;
                    Context context = view.getContext();
                    FollowButtonView followButton = followHolder.followButton;
                    // checked is always true in this branch; it is captured for the dialog
                    // callback.
                    boolean checked = followButton.isChecked();
                    // Unfollowing needs a confirmation first
                    ConfirmDialog dialog = new ConfirmDialog(context);
                    dialog.title = context.getString(2131886456);
                    dialog.rightText = context.getString(2131886519);
                    dialog.message = context.getString(2131886278);
                    // What happens on confirm is left to FollowConfirmCallback, which gets the
                    // adapter, dialog, button, state and row data.
                    dialog.listener = new FollowConfirmCallback(adapter, dialog, followButton, checked, remoteFollowData);
                    dialog.show();
                } else {
                    bundle = new Bundle();
                    bundle.putString("source", "myfellowpage");
                    EventReporter.reportEventBundle(MWApplication.instance, "fellow_btn_click", bundle);
                    // checked is always false here and is passed to toggleFollow with the row's
                    // data and button.
                    boolean checked = followHolder.followButton.isChecked();
                    FollowButtonView followButton = followHolder.followButton;
                    FollowListAdapter.toggleFollow(checked, remoteFollowData, followButton);
                }
                return;
            }

        }
    }
}
