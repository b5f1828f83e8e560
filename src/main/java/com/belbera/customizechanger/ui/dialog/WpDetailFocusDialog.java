/*
 * Non-modal popup about a wallpaper's creator that shows the creator's avatar and name from the
 * WallpaperBean. Its four views resolve lazily on first getValue, so they must not be read before
 * onCreate sets the content view. The close icon and the focus button each get a
 * FocusClickListener, told apart by 0 and 1. show displays the dialog only when its context is not
 * a finishing or destroyed activity, and logs a show event when that succeeds.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

import analytics.EventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import listener.DismissListener;
import listener.FocusClickListener;

public final class WpDetailFocusDialog extends Dialog {


    public final Context context;
    public final WallpaperListFragment owner;
    public final WallpaperBean wallpaper;
    /**
     * Each Lazy finds its view with findViewById on the first getValue and returns that same view
     * on later calls.
     */
    public final Lazy avatarView;
    public final Lazy userNameView;
    public final Lazy focusButtonView;
    public final Lazy closeView;
    public final Function1<WallpaperBean, Unit> onFocusListener;


    public WpDetailFocusDialog(Context mContext, WallpaperListFragment owner, WallpaperBean wallpaper, Function1<? super WallpaperBean, Unit> onFocusListener) {
        super(mContext, R.style.CustomDialog2);
        this.context = mContext;
        this.owner = owner;
        this.wallpaper = wallpaper;
        // The wildcard callback type is narrowed by an unchecked cast, and the callback is only
        // stored here.
        this.onFocusListener = (Function1<WallpaperBean, Unit>) onFocusListener;

        final class AvatarViewInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return (CircleImageView) WpDetailFocusDialog.this.findViewById(2131362627);
            }

            public AvatarViewInitializer() {
                super(0);
            }
        }
        this.avatarView = LazyKt.lazy(new AvatarViewInitializer());
        final class UserNameViewInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return (TextView) WpDetailFocusDialog.this.findViewById(2131362629);
            }

            public UserNameViewInitializer() {
                super(0);
            }
        }
        this.userNameView = LazyKt.lazy(new UserNameViewInitializer());
        final class FocusButtonViewInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return (TextView) WpDetailFocusDialog.this.findViewById(2131362008);
            }

            public FocusButtonViewInitializer() {
                super(0);
            }
        }
        this.focusButtonView = LazyKt.lazy(new FocusButtonViewInitializer());
        final class CloseViewInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return (ImageView) WpDetailFocusDialog.this.findViewById(2131362603);
            }

            public CloseViewInitializer() {
                super(0);
            }
        }
        this.closeView = LazyKt.lazy(new CloseViewInitializer());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_window_hdq_fans_send);
        // Touches outside the popup do not dismiss it.
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            // 取消背景变暗，窗口不获取焦点
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A window that cannot take focus also lets touches outside its bounds reach the
            // window behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        this.setOnDismissListener(DismissListener.INSTANCE);
        ((ImageView) this.closeView.getValue()).setOnClickListener(new FocusClickListener(this, 0));
        ((TextView) this.focusButtonView.getValue()).setOnClickListener(new FocusClickListener(this, 1));
        // A missing bean or creator name shows an empty string instead of null.
        TextView userName = (TextView) this.userNameView.getValue();
        String creatorName = "";
        WallpaperBean bean = this.wallpaper;
        if (bean != null) {
            String name = bean.getCreatorName();
            if (name != null) {
                creatorName = name;
            }
        }

        userName.setText(creatorName);
        String avatarUrl = null;
        RequestManager requests = Glide.with(this.getContext());
        bean = this.wallpaper;
        if (bean != null) {
            avatarUrl = bean.getCreatorAvatar();
        }

        // Placeholder and error use the same drawable resource, so a null URL (no bean or no
        // avatar) and a failed load both end on that image.
        RequestBuilder request = requests.load(avatarUrl).placeholder(2131231507).error(2131231507).error(2131231507);
        request.into((CircleImageView) this.avatarView.getValue());
    }

    @Override
    public void show() {
        Context context = this.context;
        boolean finishing = false;
        // Activities that are finishing or destroyed are skipped silently, while a context that is
        // not an activity always attempts the show.
        if ((context instanceof Activity) && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            finishing = true;
        }

        if (!finishing) {
            try {
                super.show();
                EventTracker.logEvent(MWApplication.instance, "detailPage_fellow_window_show", null);
                return;
            } catch (WindowManager.BadTokenException e) {
                return;
            }

        }
    }
}
