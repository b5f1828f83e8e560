/*
 * Builds each page of the hint dialog in code, not from a layout: a FrameLayout filling the
 * parent, a centre-cropped picture filling that frame, and a white text view laid over the whole
 * page. Binding copies one HintPage's picture, text and gravity into those views, so the gravity
 * alone decides where the text sits on the picture.
 */
package guide;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages of the wallpaper hint dialog: each page's picture fills it, its text lies on top.
 */
public final class HintPageAdapter extends RecyclerView.Adapter<HintPageAdapter.PageHolder> {
    public final Context context;
    public final List<HintPage> pages;

    public HintPageAdapter(Context context, List<HintPage> pages) {
        this.context = context;
        this.pages = pages;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;

        public PageHolder(FrameLayout page, ImageView image, TextView text) {
            super(page);
            this.image = image;
            this.text = text;
        }
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every page shares this one layout.
        FrameLayout page = new FrameLayout(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        // TextView.setTextSize(float) takes sp, so the text follows the user's font size.
        text.setTextSize(18);
        // This is 24 dp in pixels, truncated: at density 2.625 it is 63 px, and at 1.5 it is 36
        // px.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        // The text view is added after the image, so it draws on top; because it fills the page,
        // setGravity can place the text anywhere.
        page.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page, image, text);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        HintPage page = pages.get(position);
        holder.image.setImageResource(page.imageRes);
        holder.text.setText(page.text);
        holder.text.setGravity(page.gravity);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
