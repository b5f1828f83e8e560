/*
 * Binds a short list of sticker beans into square image cells, each tinted with its sticker's
 * background colour. StickerGroupAdapter makes one instance for each group row it binds, passing
 * at most five beans and its own listener. Each bind loads the sticker image with Glide at a size
 * taken from the screen width, which is read once at construction.
 */
package app.ui.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DeviceUtils;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;

import stickercontract.StickerPresenterContract;

import java.util.List;
import java.util.regex.Pattern;

public final class StickerChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<StickersChildBean> beans;
    /**
     * Full screen width in pixels; each cell image is loaded at a quarter of it.
     */
    public final int imageSize;
    /**
     * Copied from the owning StickerGroupAdapter when this adapter is created.
     */
    public StickerPresenterContract listener;

    public StickerChildAdapter(StickerGroupFragmentView mView, List<StickersChildBean> childBeans) {
        super();
        // A null mView throws right away; childBeans is stored as given and must be non-null
        // before getItemCount runs.
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.beans = childBeans;
        imageSize = DeviceUtils.getScreenWidth(MWApplication.instance);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof StickerChildViewHolder) {
            StickerChildViewHolder childViewHolder = (StickerChildViewHolder) holder;
            StickersChildBean stickersChildBean = beans.get(position);
            Intrinsics.checkNotNullParameter(stickersChildBean, "bean");

            // A missing colour falls back to white. Every '#' is stripped before the alpha prefix
            // is added, so "#ff0000" becomes "ff0000" and then "#66ff0000".
            String bgColor = stickersChildBean.getBgColor();
            if (bgColor == null) {
                bgColor = "#ffffff";
            }
            String color = Pattern.compile("#").matcher(bgColor).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(color, "nativePattern.matcher(in…).replaceAll(replacement)");

            // "66" is the alpha channel: the item colour at 40% opacity
            childViewHolder.root.setBackgroundColor(Color.parseColor("#66" + color));
            Context context = childViewHolder.itemView.getContext();
            ImageView imageView = childViewHolder.image;
            String url = stickersChildBean.getUrl();
            // A null URL is passed to Glide as an empty string, not skipped.
            if (url == null) {
                url = "";
            }
            // For example, a 1080-pixel-wide screen gives 270, so the image is cropped to 270 by
            // 270.
            int childSize = childViewHolder.getAdapter().imageSize / 4;

            Context targetContext = context;
            ImageView targetView = imageView;
            if (targetView == null || targetContext == null) {
                return;
            }

            // Do not start a load for an activity that is going away
            if (targetContext instanceof Activity) {
                if (((Activity) targetContext).isDestroyed()) {
                    return;
                }

                if (((Activity) targetContext).isFinishing()) {
                    return;
                }
            }

            // centerCrop with override fills a square of childSize on each side, whatever the
            // source aspect.
            Glide.with((targetContext)).load(url).centerCrop().override(childSize, childSize).into(targetView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with the parent but not attaching lets the parent's layout params apply while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558707, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new StickerChildViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list size is fixed by the caller; the group adapter passes at most five items.
        return beans.size();
    }

    public final class StickerChildViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView image;

        public StickerChildViewHolder(View itemView) {
            super(itemView);
            View root = itemView.findViewById(R.id.cl_stickers_child_root);
            // Each lookup throws at once if the inflated layout lacks the view id, so a layout
            // change fails when the holder is created.
            Intrinsics.checkNotNullExpressionValue(root, "itemView.findViewById(R.id.cl_stickers_child_root)");
            this.root = root;
            View image = itemView.findViewById(R.id.iv_stickers_child_images);
            Intrinsics.checkNotNullExpressionValue(image, "itemView.findViewById(R.…iv_stickers_child_images)");
            this.image = (ImageView) image;
        }

        // The adapter that created this holder
        public StickerChildAdapter getAdapter() {
            return StickerChildAdapter.this;
        }
    }
}
