/*
 * Connects the views of the create-folder layout to fields of CreateFavoritesActivityView and
 * releases them again. The constructor fills each field from the source view, and unbind nulls the
 * same ten fields and can succeed only once per binding.
 */
package com.belbera.customizechanger.ui.activity.favorites.create.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public final class CreateFavoritesActivityView_ViewBinding implements Unbinder {
    public CreateFavoritesActivityView target;

    @UiThread
    public CreateFavoritesActivityView_ViewBinding(CreateFavoritesActivityView target,
                                                   View source) {
        this.target = target;

        // Each lookup passes the view id and a field label to Utils.castView along with the found view. The
        // class argument is the type the field is declared as.
        target.mRoot = Utils.castView(source.findViewById(R.id.mRoot), R.id.mRoot, "field 'mRoot'", ConstraintLayout.class);
        // castView throws IllegalStateException naming the field label when the found view is not
        // of the class given.
        target.mIvBack = Utils.castView(source.findViewById(R.id.mIvBack), R.id.mIvBack, "field 'mIvBack'", ImageView.class);
        target.mEdTitle = Utils.castView(source.findViewById(R.id.mEdTitle), R.id.mEdTitle, "field 'mEdTitle'", AppCompatEditText.class);
        target.mTvTitleNum = Utils.castView(source.findViewById(R.id.mTvTitleNum), R.id.mTvTitleNum, "field 'mTvTitleNum'", TextView.class);
        target.mTvIntroductionNum = Utils.castView(source.findViewById(R.id.mTvIntroductionNum), R.id.mTvIntroductionNum, "field 'mTvIntroductionNum'", TextView.class);
        target.mEdIntroduction = Utils.castView(source.findViewById(R.id.mEdIntroduction), R.id.mEdIntroduction, "field 'mEdIntroduction'", AppCompatEditText.class);
        target.mTvSure = Utils.castView(source.findViewById(R.id.mTvSure), R.id.mTvSure, "field 'mTvSure'", TextView.class);
        target.mLoadingRoot = Utils.castView(source.findViewById(R.id.mLoadingRoot), R.id.mLoadingRoot, "field 'mLoadingRoot'", FrameLayout.class);
        target.mLottieLoading = Utils.castView(source.findViewById(R.id.mLottieLoading), R.id.mLottieLoading, "field 'mLottieLoading'", LottieAnimationView.class);
        // Unlike the other lookups, mActivityTitle uses a numeric id literal rather than an R.id
        // constant, and the same number is passed as the id argument.
        target.mActivityTitle = Utils.castView(source.findViewById(2131362204), 2131362204, "field 'mActivityTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CreateFavoritesActivityView target = this.target;
        // A second unbind throws because target is cleared first, so the field nulling below only
        // runs on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the view references held by the view class, so any code
        // on it that runs after unbind must tolerate null views.
        target.mRoot = null;
        target.mIvBack = null;
        target.mEdTitle = null;
        target.mTvTitleNum = null;
        target.mTvIntroductionNum = null;
        target.mEdIntroduction = null;
        target.mTvSure = null;
        target.mLoadingRoot = null;
        target.mLottieLoading = null;
        target.mActivityTitle = null;
    }
}
