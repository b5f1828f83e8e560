/*
 * Runs the photo-selection step of face-profile creation as a fragment. After createCustomView
 * inflates and binds the layout, onViewCreated registers for EventBus events, sets up the profile
 * list, starts InitFlowObserverJob in the activity's lifecycle scope, and wires the create button
 * and the cover view. showSelectedCount keeps the button, its cover and the add-image tile in step
 * with how many images are chosen. Code-8 events route success or failure to the presenter, and
 * unbind drops the EventBus registration made in onViewCreated.
 */
package com.base.aicreater.module.createprofile;

import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentCreateFaceProfileBinding;

import com.base.aicreater.R;
import com.base.telrevo.bean.AddImageBean;
import com.base.telrevo.bean.CfpListFailed;
import com.base.aicreater.utils.AiEventMsg;
import com.base.aicreater.widget.AppToolbar;
import com.base.aicreater.widget.MarqueeTextView;

import app.createprofile.InitFlowObserverJob;
import createprofile.ProfileListSetup;
import app.createprofile.UploadMinLimitClickListenerOne;
import app.createprofile.UploadMinLimitClickListenerTwo;

import app.dialog.PicChannelDialog;
import app.dialog.UploadWaitingDialog;

import app.facedialog.ConfirmCancelDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.createprofile.CreateProfileContract;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ai.multitype.MultiTypeAdapter;
import ai.multitype.MultiTypeAdapterKt;

import ui.PresenterFragment;

public final class CreateProfileView extends PresenterFragment<CreateProfileContract> {
    /**
     * A single instance serves as the add-image tile in photoAdapter's list, so showSelectedCount
     * can find and remove the same object it added.
     */
    public final AddImageBean addImageItem = new AddImageBean();
    public final CfpListFailed failedItem = new CfpListFailed();
    /**
     * Set by createCustomView; getBinding throws while it is null.
     */
    public FragmentCreateFaceProfileBinding viewBinding;
    public MultiTypeAdapter adapter;
    public MultiTypeAdapter secondaryAdapter;
    public PicChannelDialog helper;
    public UploadWaitingDialog coverHelper;
    public ConfirmCancelDialog dialog;
    public MultiTypeAdapter photoAdapter;

    @Override
    public final void onViewCreated() {
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getBinding().toolbar.setBackVisible(true);
        getBinding().toolbar.setTitle(R.string.string_create_face_profile);
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragmentActivity");
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.recyclerView");
        // Fills adapter, the main list's adapter, through a ProfileListSetup bound to this
        // fragment.
        this.adapter = MultiTypeAdapterKt.setup(recyclerView, new ProfileListSetup(this));
        FragmentActivity fragmentActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "fragmentActivity");
        // The job uses the activity's lifecycle scope, not the fragment's, so it keeps running
        // until the activity is destroyed even if this fragment's view goes away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitFlowObserverJob(fragmentActivity2, this, null));
        MultiTypeAdapter setupAdapter = this.photoAdapter;
        // With photoAdapter still null the count is 0, so the screen starts with the button
        // disabled and its cover showing.
        showSelectedCount(setupAdapter != null ? setupAdapter.getItemCount() : 0);
        getBinding().createProfile.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener(this, 4));
        // Set after showSelectedCount, so this listener replaces the
        // UploadMinLimitClickListenerTwo that the call attaches when the count is below one.
        getBinding().createProfileCover.setOnClickListener(new UploadMinLimitClickListenerOne());
    }

    @Override
    public final View createCustomView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNull(inflater);
        View inflate = inflater.inflate(R.layout.fragment_create_face_profile, container, false);
        // Each required view is looked up in turn; the id being checked is reported if it is missing.
        int i = R.id.bottom_area;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_area)) != null) {
            i = R.id.create_profile;
            AppCompatTextView createProfile = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.create_profile);
            if (createProfile != null) {
                i = R.id.create_profile_cover;
                View view = ViewBindings.findChildViewById(inflate, R.id.create_profile_cover);
                if (view != null) {
                    i = R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                        i = R.id.hint_explain;
                        if (((MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.hint_explain)) != null) {
                            i = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                            if (recyclerView != null) {
                                i = R.id.shadow;
                                View view2 = ViewBindings.findChildViewById(inflate, R.id.shadow);
                                if (view2 != null) {
                                    i = R.id.toolbar;
                                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (appToolbar != null) {
                                        i = R.id.top_gradient_bg;
                                        View view3 = ViewBindings.findChildViewById(inflate, R.id.top_gradient_bg);
                                        if (view3 != null) {
                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                            // Stored before the root is returned so that
                                            // onViewCreated and the other methods can use
                                            // getBinding.
                                            this.viewBinding = new FragmentCreateFaceProfileBinding(root, createProfile, view, recyclerView, view2, appToolbar, view3);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void unbind() {
        super.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Maps the number of chosen images to the bottom button and the add-image tile. Example: a
     * count of 0 (or any negative) disables the button, shows the cover with its own click
     * listener and sets the selection-limit text. A count of 3 enables the button with the create
     * text and hides the cover. A count of 10 or more also drops the add-image tile.
     */
    public final void showSelectedCount(int count) {
        boolean isEnabled = true;
        if (count < 1) {
            isEnabled = false;
        }
        getBinding().createProfile.setEnabled(isEnabled);
        // The cover is visible only while the button is disabled, so the cover's click listener
        // can be reached only in that state.
        getBinding().createProfileCover.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        getBinding().createProfile.setText(isEnabled ? requireActivity().getString(R.string.string_create_my_profile) : requireActivity().getString(R.string.string_select_limit));
        if (!isEnabled) {
            getBinding().createProfileCover.setOnClickListener(new UploadMinLimitClickListenerTwo());
        }
        MultiTypeAdapter setupAdapter = this.photoAdapter;
        if (setupAdapter != null) {
            List<Object> list = setupAdapter.items;
            if (list != null) {
                // The "add image" tile is hidden once ten images are selected.
                if (count >= 10) {
                    list.remove(this.addImageItem);
                    RecyclerView.Adapter photoListAdapter = this.photoAdapter;
                    if (photoListAdapter != null) {
                        photoListAdapter.notifyDataSetChanged();
                    }
                } else if (!list.contains(this.addImageItem)) {
                    list.add(this.addImageItem);
                    RecyclerView.Adapter photoListAdapter2 = this.photoAdapter;
                    if (photoListAdapter2 != null) {
                        photoListAdapter2.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * The dialog is built once, with its two button texts and ThinkLaterAction as the left
     * callback, and then reused; each call only replaces the title and message before showing it.
     */
    public final void showDialog(String title, String message) {
        ConfirmCancelDialog dialog2;
        if (this.dialog == null) {
            FragmentActivity context = requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            dialog2 = new ConfirmCancelDialog(context);
            String string = dialog2.getContext().getString(R.string.string_think_about_later);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026string_think_about_later)");
            dialog2.leftText = string;
            String string2 = dialog2.getContext().getString(R.string.string_setting_now);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.string_setting_now)");
            dialog2.rightText = string2;
            dialog2.leftCallback = ThinkLaterAction.INSTANCE;
            this.dialog = dialog2;
            Unit unit = Unit.INSTANCE;
        }
        ConfirmCancelDialog dialog3 = this.dialog;
        if (dialog3 != null) {
            dialog3.title = title;
            dialog3.message = message;
            dialog3.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveEvent(AiEventMsg action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action.code == 8) {
            Object obj = action.payload;
            if (obj instanceof Boolean) {
                if (((Boolean) obj).booleanValue()) {
                    presenter.handleEventSuccess();
                } else {
                    presenter.handleEventFailure();
                }
            } else {
                presenter.handleEventFailure();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_create_face_profile;
    }

    /**
     * Throws UninitializedPropertyAccessException if createCustomView has not run yet.
     */
    public final FragmentCreateFaceProfileBinding getBinding() {
        FragmentCreateFaceProfileBinding binding = this.viewBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
