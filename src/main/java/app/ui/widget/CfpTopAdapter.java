/*
 * Renders a header cell for CfpTopArea entries from layout_cfp_top. createViewHolder checks that
 * every expected child view exists in the inflated layout, but keeps only the root and the
 * tv_text3_hint text view in a TitleTextBinding. bindItem fills that text view with two string
 * resources joined together, with the second part bold and dark gray. The item data and position
 * are never read, so every bound header shows the same text.
 */
package app.ui.widget;

import android.graphics.Typeface;
import android.text.Spanned;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TitleTextBinding;

import com.base.aicreater.R;
import com.base.telrevo.bean.CfpTopArea;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;

import kotlin.text.StringsKt;


import androidx.viewbinding.ViewBinding;

public final class CfpTopAdapter extends ItemViewDelegate<CfpTopArea> {
    @Override
    public final void bindItem(ItemViewHolder holder, CfpTopArea data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TitleTextBinding binding = (TitleTextBinding) holder.getBinding();
        // First part of the message, left unstyled.
        String string1 = binding.textView.getContext()
            .getString(R.string.string_upload_image_hint);
        Intrinsics.checkNotNullExpressionValue(string1, "viewBinding.tvText3Hint.…string_upload_image_hint)");
        // Second part of the message, which receives both highlight spans below.
        String string2 = binding.textView.getContext()
            .getString(R.string.string_delete_forever);
        Intrinsics.checkNotNullExpressionValue(string2, "viewBinding.tvText3Hint.…ng.string_delete_forever)");
        // Joined with no separator. For example, parts of 12 and 5 characters give a 17-character
        // string.
        String string3 = string1 + string2;
        SpannableString spannableString = new SpannableString(string3);
        // The search starts at 0, is case-sensitive and returns the first match. In the example it
        // yields 12, unless the second string also occurs inside the first, in which case that
        // earlier match is the range that gets styled.
        int index = StringsKt.indexOf(string3, string2, 0, false);
        // The span runs from index to index plus the second string's length, 12 to 17 in the
        // example. With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge is not
        // colored. The color is opaque dark gray.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4D4D4D")), index, string2.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers exactly the same range as the color span, so the highlighted characters are also
        // bold.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, string2.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView.setText(spannableString);
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cfp_top, parent, false);
        // Lookups run in a fixed order, and the first absent view ends the chain.
        int id = R.id.follow_image_area;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.image_1;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.image_2;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.image_3;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.qualified_image;
                        if ((HorizontalScrollView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.text1;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.text2;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.text3;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_text0;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_text1;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_text1_hint;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_text2;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.tv_text2_hint;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.tv_text3_hint;
                                                            // This is the only checked view that is kept. The
                                                            // others are tested for presence and then discarded.
                                                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView != null) {
                                                                id = R.id.tv_text4;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id)
                                                                        != null) {
                                                                    id = R.id.unqualified_image;
                                                                    if ((HorizontalScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                        // Reached only when all sixteen IDs resolve.
                                                                        return new TitleTextBinding((ConstraintLayout) view, textView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, and the message names the ID held in id at that moment.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemLayout() {
        return R.layout.layout_cfp_top;
    }
}
