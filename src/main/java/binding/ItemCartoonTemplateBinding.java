/*
 * Holds the card root, image and name label of one cartoon style item in final fields. The
 * constructor stores them, and getRoot returns the card.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_cartoon_template.xml, one cartoon style on the cartoon result screen.
 */
public final class ItemCartoonTemplateBinding implements ViewBinding {
    /**
     * The root is a CardView, not a ConstraintLayout, so getRoot is typed CardView.
     */
    public final CardView rootView;
    public final AppCompatImageView image;
    public final AppCompatTextView name;

    public ItemCartoonTemplateBinding(CardView rootView, AppCompatImageView image, AppCompatTextView name) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
