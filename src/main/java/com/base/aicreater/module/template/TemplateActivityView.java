/*
 * Builds the template activity's view. inflateBinding inflates the layout, checks that it contains
 * the fragment container and wraps only its root. initView places a TemplateFragment in that
 * container. The fragment field points at whichever TemplateFragment ends up attached.
 */
package com.base.aicreater.module.template;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;


import app.binding.EmptyRootBinding;

import com.base.aicreater.R;
import com.base.telrevo.base.AiSmartActivityView;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateActivityView extends AiSmartActivityView<app.gallery2.GuideHost> {

    public TemplateFragment fragment;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.activity_template, null, false);
        int id = R.id.fragment_container;
        FragmentContainerView view = (FragmentContainerView) ViewBindings.findChildViewById(inflated, id);
        // The container itself is not kept in the binding. The lookup only makes sure the layout
        // has it; otherwise the exception names the missing id.
        if (view != null) {
            return new EmptyRootBinding((ConstraintLayout) inflated);
        }
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initView() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity != null) {
            TemplateFragment attachedFragment = this.fragment;
            if (attachedFragment == null) {
                attachedFragment = new TemplateFragment();
                this.fragment = attachedFragment;
            }
            TemplateFragment nextFragment = this.fragment;
            if (nextFragment != null) {
                FragmentManager fragManager = fragmentActivity.getSupportFragmentManager();
                // After the activity is recreated, the fragment manager may already hold a
                // TemplateFragment in the container. Adopting it and returning avoids adding a
                // second one on top, and the instance created above is dropped.
                Fragment restored = fragManager.findFragmentById(R.id.fragment_container);
                if (restored instanceof TemplateFragment) {
                    this.fragment = (TemplateFragment) restored;
                    return;
                }
                // Reordering is allowed for this transaction. commitAllowingStateLoss avoids the
                // exception that a plain commit throws once the activity state has been saved.
                fragManager.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(R.id.fragment_container, nextFragment, null)
                        .commitAllowingStateLoss();
            }
        }
    }
}
