/*
 * Connects DebugActivity's inflated layout to its click handling. The constructor looks up each
 * required view by id and type-checks the button views as AppCompatButton. It keeps a reference to
 * every view that receives a listener and attaches a debounced listener to it that forwards to
 * target.onClick. unbind reverses this exactly once: it clears the target, nulls btAiVIp on the
 * activity, and detaches and drops each stored view.
 */
package com.belbera.customizechanger.ui.activity.debug;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DebugActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that null as the
     * marker that the bindings are already cleared.
     */
    public DebugActivity target;

    /**
     * One field per view that gets a listener, twelve in all, kept only so unbind can detach each
     * listener afterwards.
     */
    public View viewLogin;
    public View viewApply;
    public View viewPicker;
    public View viewUpload;
    public View viewUploadDialog;
    public View viewAiVip;
    public View viewCreateProfile;
    public View viewTemplate;
    public View viewAiGuide;
    public View viewKeyUploadFaces;
    public View viewMode1;
    public View viewBabyMake;

    public DebugActivity_ViewBinding(DebugActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and the string names the field
        // or method that needed the view in that failure message; castView checks the view's type.
        view = Utils.findRequiredView(source, 2131362516, "field 'btLogin' and method 'onClick'");
        Utils.castView(view, 2131362516, "field 'btLogin'", AppCompatButton.class);
        viewLogin = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$LoginClickListener(target));
        // This view is only looked up and type-checked: no reference is kept and no listener is
        // attached, so unbind has nothing to release for it.
        Utils.castView(Utils.findRequiredView(source, 2131361872, "field 'btConfig'"), 2131361872, "field 'btConfig'", AppCompatButton.class);
        view = Utils.findRequiredView(source, 2131361991, "field 'btApply' and method 'onClick'");
        Utils.castView(view, 2131361991, "field 'btApply'", AppCompatButton.class);
        viewApply = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$ApplyClickListener(target));
        view = Utils.findRequiredView(source, 2131362702, "field 'btPicker' and method 'onClick'");
        Utils.castView(view, 2131362702, "field 'btPicker'", AppCompatButton.class);
        viewPicker = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$PickerClickListener(target));
        view = Utils.findRequiredView(source, 2131363137, "field 'btUpload' and method 'onClick'");
        Utils.castView(view, 2131363137, "field 'btUpload'", AppCompatButton.class);
        viewUpload = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$UploadClickListener(target));
        view = Utils.findRequiredView(source, 2131363138, "field 'btUploadDialog' and method 'onClick'");
        Utils.castView(view, 2131363138, "field 'btUploadDialog'", AppCompatButton.class);
        viewUploadDialog = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$UploadDialogClickListener(target));
        view = Utils.findRequiredView(source, 2131361910, "field 'btAiVIp' and method 'onClick'");
        // The only lookup whose cast result is stored on the activity, which is why unbind nulls
        // btAiVIp.
        target.btAiVIp = Utils.castView(view, 2131361910, "field 'btAiVIp'", AppCompatButton.class);
        viewAiVip = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$AiVipClickListener(target));
        // These six views back no field on the activity, so they are only found and given
        // listeners, with no type cast.
        view = Utils.findRequiredView(source, 2131362155, "method 'onClick'");
        viewCreateProfile = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$CreateProfileClickListener(target));
        view = Utils.findRequiredView(source, 2131361907, "method 'onClick'");
        viewTemplate = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$TemplateClickListener(target));
        view = Utils.findRequiredView(source, 2131361906, "method 'onClick'");
        viewAiGuide = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$AiGuideClickListener(target));
        view = Utils.findRequiredView(source, 2131361905, "method 'onClick'");
        viewKeyUploadFaces = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$KeyUploadFacesClickListener(target));
        view = Utils.findRequiredView(source, 2131361901, "method 'onClick'");
        viewMode1 = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$Mode1ClickListener(target));
        view = Utils.findRequiredView(source, 2131361900, "method 'onClick'");
        viewBabyMake = view;
        view.setOnClickListener(new DebugActivity_ViewBinding$BabyMakeClickListener(target));
    }

    @Override
    public final void unbind() {
        DebugActivity target = this.target;
        // A second unbind call lands here and throws, because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the listeners are detached, so the check above rejects any repeated
        // call.
        this.target = null;

        target.btAiVIp = null;

        // Each listener holds the activity, so it is removed from its view first and then the view
        // reference is dropped, for all twelve stored views.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewPicker.setOnClickListener(null);
        viewPicker = null;
        viewUpload.setOnClickListener(null);
        viewUpload = null;
        viewUploadDialog.setOnClickListener(null);
        viewUploadDialog = null;
        viewAiVip.setOnClickListener(null);
        viewAiVip = null;
        viewCreateProfile.setOnClickListener(null);
        viewCreateProfile = null;
        viewTemplate.setOnClickListener(null);
        viewTemplate = null;
        viewAiGuide.setOnClickListener(null);
        viewAiGuide = null;
        viewKeyUploadFaces.setOnClickListener(null);
        viewKeyUploadFaces = null;
        viewMode1.setOnClickListener(null);
        viewMode1 = null;
        viewBabyMake.setOnClickListener(null);
        viewBabyMake = null;
    }
}
