/*
 * Turns an HTML fragment into a horizontal, centred row of text labels and images for a tab, and
 * restyles the label when the tab's selection changes. The constructor reads two text sizes from
 * styled attributes and keeps them as whole dp values. addTabsFromHtml walks the element children
 * of the first paragraph: each non-blank span becomes a bold text view, and each img becomes an
 * image view filled by Glide. setSelected later finds a label by its shared id and switches it
 * between the two sizes.
 */
package com.base.aicreater.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.base.aicreater.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import androidx.core.content.ContextCompat;

public final class TabHtmlLayout extends LinearLayout {
    public int tabSelectedTextSize;
    public int tabTextSize;

    public TabHtmlLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.tabSelectedTextSize = 14;
        this.tabTextSize = 14;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabHtmlLayout);
        float density = context.getResources().getDisplayMetrics().density;
        // getDimension returns pixels, so dividing by density and rounding gives dp: at density 3
        // an attribute of 16dp reads as 48px and is stored as 16. When the attribute is absent,
        // the default of 14 * density gives back 14.
        this.tabTextSize = Math.round(typedArray.getDimension(R.styleable.TabHtmlLayout_tabTextSize, 14 * density) / density);
        this.tabSelectedTextSize = Math.round(typedArray.getDimension(R.styleable.TabHtmlLayout_tabSelectedTextSize, 14 * density) / density);
        typedArray.recycle();
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Builds the tab from the children of the first &lt;p&gt; in the html:
     * a &lt;span&gt; becomes a text label, an &lt;img&gt; becomes an image.
     */
    public final void addTabsFromHtml(String html) {
        Element paragraph = Jsoup.parse(html).body().getElementsByTag("p").first();
        // Counts every element child, including blank spans and tags that build nothing, and this
        // count decides the margins below.
        int childCount = paragraph.children().size();
        Elements children = paragraph.children();
        if (children != null) {
            int index = 0;
            for (Element child : children) {
                // index advances for every child whatever its tag, so skipped children still shift
                // which position counts as last.
                int nextIndex = index + 1;
                String tagName = child.tagName();
                int lastIndex = childCount - 1;
                if ("span".equals(tagName)) {
                    String value = child.text();
                    boolean blank;
                    // A span with no text, or with only whitespace or space characters, adds no
                    // view.
                    if (value != null && !isBlank(value)) {
                        blank = false;
                    } else {
                        blank = true;
                    }

                    if (!blank) {
                        Context context = this.getContext();
                        AppCompatTextView textView = new AppCompatTextView(context, null);
                        // Every label gets the same id, and setSelected restyles only the view
                        // that findViewById returns, which is the first matching one in child
                        // order.
                        textView.setId(R.id.ai_category_name);
                        Context colorContext = this.getContext();
                        textView.setTextColor(ContextCompat.getColor(colorContext, R.color.ai_tab_text_color));
                        // Copying the layout's current selection lets a label built while the tab
                        // is selected start at the selected size.
                        textView.setSelected(this.isSelected());
                        textView.setText(value);
                        if (textView.isSelected()) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) this.tabSelectedTextSize);
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) this.tabTextSize);
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        }

                        Context paddingContext = this.getContext();
                        int paddingRes = R.dimen.ai_dp_1;
                        // Bottom padding comes from the ai_dp_1 dimension, converted to whole
                        // pixels by truncation.
                        textView.setPadding(0, 0, 0, (int) paddingContext.getResources().getDimension(paddingRes));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        Context marginContext;
                        // A lone child gets ai_dp_4 on both sides. Otherwise every label gets
                        // ai_dp_4 on the left, and only the one at the last index also gets it on
                        // the right. With span, img, span, the first label has a left margin only
                        // and the third has both.
                        if (childCount == 1) {
                            marginContext = this.getContext();
                            int marginRes = R.dimen.ai_dp_4;
                            params.leftMargin = (int) marginContext.getResources().getDimension(marginRes);
                            marginContext = this.getContext();
                            params.rightMargin = (int) marginContext.getResources().getDimension(marginRes);
                        } else {
                            marginContext = this.getContext();
                            int marginRes = R.dimen.ai_dp_4;
                            params.leftMargin = (int) marginContext.getResources().getDimension(marginRes);
                            if (index == lastIndex) {
                                Context rightContext = this.getContext();
                                params.rightMargin = (int) rightContext.getResources().getDimension(marginRes);
                            }
                        }

                        this.addView(textView, params);
                    }
                } else if ("img".equals(tagName)) {
                    String src = child.attr("src");
                    Context context = this.getContext();
                    AppCompatImageView imageView = new AppCompatImageView(context, null);
                    // Case-insensitive suffix test for ".gif". A src shorter than four characters
                    // gives a negative offset, so regionMatches returns false, and a missing src
                    // reads as empty and also takes the non-GIF path.
                    if (src.regionMatches(true, src.length() - ".gif".length(), ".gif", 0, ".gif".length())) {
                        // GIFs go through Glide's GIF decoder, and the decoded resource is cached
                        // on disk.
                        Glide.with(this.getContext()).asGif().load(src).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
                    } else {
                        Glide.with(this.getContext()).load(src).into(imageView);
                    }

                    Context heightContext = this.getContext();
                    int heightRes = R.dimen.ai_dp_20;
                    int imageHeight = (int) heightContext.getResources().getDimension(heightRes);
                    // Images have a fixed height from ai_dp_20 and a wrapped width.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, imageHeight);
                    // Images get no left margin when they are alone or first, and ai_dp_4
                    // otherwise. Unlike labels, they never get a right margin.
                    if (childCount == 1) {
                        params.leftMargin = 0;
                    } else if (index != 0) {
                        Context marginContext = this.getContext();
                        int marginRes = R.dimen.ai_dp_4;
                        params.leftMargin = (int) marginContext.getResources().getDimension(marginRes);
                    }

                    this.addView(imageView, params);
                }

                index = nextIndex;
            }
        }

        // Schedules a redraw after the children have been added.
        this.postInvalidate();
    }

    /** True when the text contains only whitespace characters. */
    private static boolean isBlank(CharSequence text) {
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            // Checks both tests because Character.isWhitespace rejects the no-break space, which
            // isSpaceChar accepts. An empty string returns true.
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }

    public final int getTabTextSize() {
        return tabTextSize;
    }

    public final int getTabSelectTextSize() {
        return tabSelectedTextSize;
    }

    /**
     * Updating the size does not restyle labels that already exist; it takes effect on the next
     * setSelected or addTabsFromHtml.
     */
    public final void setTabSelectTextSize(int tabSelectedTextSize) {
        this.tabSelectedTextSize = tabSelectedTextSize;
    }

    public final void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The lookup can return null when no label was built, for example when every span was
        // blank; the check below covers that case.
        AppCompatTextView tvTitle = (AppCompatTextView) findViewById(R.id.ai_category_name);
        if (tvTitle != null) {
            tvTitle.setSelected(selected);
            if (tvTitle.isSelected()) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabSelectedTextSize);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTextSize);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }
}
