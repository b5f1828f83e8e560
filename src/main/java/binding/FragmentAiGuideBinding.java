/*
 * Bundles the root and five child views of the AI guide screen. Each field is exactly the
 * reference passed to the constructor.
 */
package binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.aicreater.widget.indictor.DotsIndicator;

/**
 * Binding of fragment_ai_guide.xml: its root and the views the code reads, in the generated order.
 */
public final class FragmentAiGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Indicator widget from the app's own widget package, not a platform view.
     */
    public final DotsIndicator dotsIndicator;
    public final AppCompatTextView goIntoHome;
    public final AppCompatButton next;
    public final AppCompatImageView placeholder;
    public final ViewPager2 viewPager;

    /**
     * Performs no null checks, so a missing view surfaces only when a caller dereferences its
     * field.
     */
    public FragmentAiGuideBinding(ConstraintLayout rootView, DotsIndicator dotsIndicator, AppCompatTextView goIntoHome,
                                  AppCompatButton next, AppCompatImageView placeholder, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.goIntoHome = goIntoHome;
        this.next = next;
        this.placeholder = placeholder;
        this.viewPager = viewPager;
    }

    /**
     * Covariant override of ViewBinding.getRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
