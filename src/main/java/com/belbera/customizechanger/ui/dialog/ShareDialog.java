/*
 * Shows a bottom sheet of share buttons and turns a chosen share tag into a share of the current
 * wallpaper. onCreate wires six buttons to ShareClickListener, each with its own code from 0 to 5.
 * share dismisses the dialog, clears ShareState.entries and picks a ShareTarget from the tag. It
 * then fills the target's text and image from the wallpaper field and starts the share on the
 * activity held by the listener's helper. The wallpaper field must be set before share runs, or
 * nothing is shared.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import share.ShareController;
import share.ShareListenerImpl;

import listener.ShareClickListener;

import state.ShareState;

import target.LinkShare;
import target.QqShare;
import target.QzoneShare;
import target.ShareTarget;
import target.WechatShare;

public final class ShareDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;

    /**
     * Passed in at construction; share expects it to be a ShareListenerImpl, because its helper
     * supplies the context used for strings and as the host activity.
     */
    public final ShareListener listener;
    public WallpaperBean wallpaper;

    public interface ShareListener {
    }

    public ShareDialog(Context context, ShareListener listener) {
        super(context, R.style.MyDialogTheme);
        this.listener = listener;
    }

    public final void share(String tag) {
        // The dialog closes and the share state is cleared before the tag is matched, so even an
        // unknown tag still closes the dialog; a null listener skips everything after dismiss.
        dismiss();
        if (listener != null) {
            ShareListenerImpl impl = (ShareListenerImpl) listener;
            WallpaperBean wallpaper = this.wallpaper;
            ShareController.ShareHelper shareHelper = impl.helper;
            ShareState.entries.clear();
            ShareTarget shareTarget = null;

            // Each known tag maps to one target; "wx" and "wx_mom" both use WechatShare, with
            // arguments 0 and 1 respectively, and any other tag leaves shareTarget null so no
            // share starts.
            switch (tag) {
                case "wx_mom":
                    shareTarget = new WechatShare(1);
                    break;
                case "qq_space":
                    shareTarget = new QzoneShare();
                    break;
                case "qq":
                    shareTarget = new QqShare();
                    break;
                case "wx":
                    shareTarget = new WechatShare(0);
                    break;
                case "link_url":
                    shareTarget = new LinkShare();
                    break;
                default:
                    break;
            }
            if (shareTarget != null && wallpaper != null) {
                // The text is the download-link format string filled with the wallpaper id as a
                // string, e.g. id 42 puts "42" into that string.
                shareTarget.content = shareHelper.outer.context.getString(R.string
                        .format_download_wallpaper_link, String
                        .valueOf(wallpaper.getId()));
                // The landscaping preview is chosen only when the landscaping id is positive and
                // its preview URL is non-empty; with landscaping id 0, or a positive id but an
                // empty URL, the plain preview URL is used.
                shareTarget.imageUrl = wallpaper.getLandscapingId() > 0 && !TextUtils
                        .isEmpty(wallpaper.getLandscapingPreUrl())
                        ? wallpaper.getLandscapingPreUrl() : wallpaper.getPreUrl();
                // The helper's context is cast to Activity, so that context must be an Activity
                // for the share to start.
                shareTarget.share((Activity) shareHelper.outer.context);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        Window window = getWindow();
        // Makes the window full width and as tall as its content, anchored to the bottom with the
        // bottom slide animation; this is skipped when the dialog has no window.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomInOutDialog);
        }
        TextView copyLink = (TextView) this.findViewById(R.id.share_tv_link);
        LinearLayout qzoneShare = (LinearLayout) this.findViewById(R.id.share_ll_qzone);
        LinearLayout qqShare = (LinearLayout) this.findViewById(R.id.share_ll_qq);
        LinearLayout wxChatShare = (LinearLayout) this.findViewById(R.id.share_ll_wechat_chat);
        LinearLayout wxMomentShare = (LinearLayout) this.findViewById(R.id.share_ll_wechat_moment);
        LinearLayout more = (LinearLayout) this.findViewById(R.id.share_ll_more);
        // Every button passes this dialog and its own code to ShareClickListener, which decides
        // what each code does.
        copyLink.setOnClickListener(new ShareClickListener(this, 0));
        qzoneShare.setOnClickListener(new ShareClickListener(this, 1));
        qqShare.setOnClickListener(new ShareClickListener(this, 2));
        wxChatShare.setOnClickListener(new ShareClickListener(this, 3));
        wxMomentShare.setOnClickListener(new ShareClickListener(this, 4));
        more.setOnClickListener(new ShareClickListener(this, 5));
    }
}
