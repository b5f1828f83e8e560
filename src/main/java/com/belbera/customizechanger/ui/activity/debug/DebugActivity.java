/*
 * A debug screen whose buttons open feature screens, media pickers and dialogs, start a login
 * task, or flip stored flags. onCreate inflates the layout and binds it with ButterKnife, which
 * builds DebugActivity_ViewBinding. That binding attaches one debounced listener per button, and
 * each listener forwards to onClick. onClick switches on the clicked view's id to pick the action.
 * The two dialog fields are created on first use and reused, and the AI VIP button label is kept
 * in step with the stored "key_ai_vip_open" flag.
 */
package com.belbera.customizechanger.ui.activity.debug;

import app.network.ApiClientConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.AccountManager;
import login.LoginTask;
import app.mediapicker2.MediaPickerLauncher;

import com.base.telrevo.bean.BabyRecordBean;
import com.base.aicreater.module.baby.BabyMakeActivity;
import com.base.aicreater.module.createprofile.CreateProfileActivity;
import com.base.aicreater.module.template.TemplateActivity;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.guide.AiGuideActivity;
import com.belbera.customizechanger.ui.activity.upload.material.UploadMaterialActivity;

import dialogs.InputDialog;
import dialogs.UploadTypeDialog;

import app.debug.LoginListener;
import app.debug.PickerListener;
import app.debug.UrlInputListener;

import guide.GuideSettings;

public class DebugActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until the first upload-dialog click, then the same dialog instance is shown again
     * on each later click.
     */
    public UploadTypeDialog uploadDialog;
    /**
     * Created on the first URL click and then reused; its title and listener are assigned again on
     * every click before it is shown.
     */
    public InputDialog urlDialog;

    /**
     * Set by DebugActivity_ViewBinding and set back to null by its unbind, so it is only usable
     * between binding and unbinding.
     */
    @BindView(2131361910)
    public AppCompatButton btAiVIp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558443);
        // Binding must come before the next lines, because btAiVIp stays null until ButterKnife
        // assigns it here.
        ButterKnife.bind(this, getWindow().getDecorView());


        // Reads false when the key has never been stored, so a first launch shows the "开启ai VIP"
        // (turn on) label.
        boolean aivip = MWSharedPrefs.getInstance(this).getBoolean("key_ai_vip_open", false);
        // The label names the action the next click performs: when the flag is on it offers to
        // close, otherwise to open.
        btAiVIp.setText(aivip ? "关闭ai VIP" : "开启ai VIP");
    }

    /**
     * Every id here is given a listener by DebugActivity_ViewBinding, and each of those listeners
     * calls this method, which dispatches on the view id.
     */
    @OnClick({
            2131362516, 2131361991, 2131362702, 2131363137,
            2131363138, 2131361910, 2131362155, 2131361907,
            2131361906, 2131361905, 2131361901, 2131361900
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362516:
                AccountManager.getInstance();
                // Runs a LoginTask built with 0; the outcome is delivered to a LoginListener that
                // holds this activity.
                new LoginTask(0).start(new LoginListener(this));
                break;
            case 2131363138:

                if (uploadDialog == null) {
                    uploadDialog = new UploadTypeDialog(this);
                }
                uploadDialog.show();
                break;
            case 2131363137:
                // Opens the upload material screen with an empty Bundle, so it gets no extras.
                UploadMaterialActivity.launch(this, new Bundle());
                break;
            case 2131361901:
                // Video-only picker for a single item, with the camera off, GIFs excluded and
                // cropping on; it starts through launchWithProgress instead of launch.
                MediaPickerLauncher.Builder mode1Options = new MediaPickerLauncher.Builder();
                mode1Options.context = this;
                mode1Options.showImage = false;
                mode1Options.showVideo = true;
                mode1Options.maxCount = 1;
                mode1Options.enableCamera = false;
                mode1Options.haveGif = false;
                mode1Options.enableCrop = true;
                mode1Options.resultCallback = fileInfoList -> {

                };
                new MediaPickerLauncher(mode1Options).launchWithProgress();
                break;
            case 2131361900:
                // Builds a record with two fixed image addresses passed through
                // ApiClientConfig.serverUrl and mode 1, then hands it to BabyMakeActivity as a
                // Parcelable under "record".
                BabyRecordBean babyRecordBean = new BabyRecordBean();
                babyRecordBean.setDadImage(ApiClientConfig.serverUrl("https://images.example/face_fuse/face_material/at_1703943437914898432.png"));
                babyRecordBean.setMomImage(ApiClientConfig.serverUrl("https://images.example/face_fuse/face_material/at_1693457066356924416_1.png"));
                babyRecordBean.setMode(1);
                Bundle b = new Bundle();
                b.putParcelable("record", babyRecordBean);
                Intent mIntent = new Intent(this, BabyMakeActivity.class);
                mIntent.putExtras(b);
                androidx.core.content.ContextCompat.startActivity(this, mIntent, null);
                break;
            case 2131361905:
                // Stores three GuideSettings flags as true, and nothing on this screen sets them
                // back to false.
                GuideSettings.Companion.getInstance().putBoolean2("key_is_upload_faces", true);
                GuideSettings.Companion.getInstance().putBoolean2("key_is_multi_showed_guide", true);
                GuideSettings.Companion.getInstance().putBoolean2("key_is_baby_prediction_showed_guide", true);
                break;
            case 2131361906:
                Bundle aiGideBundle = new Bundle();
                Intent aiGideIntent = new Intent(this, AiGuideActivity.class);
                aiGideIntent.putExtras(aiGideBundle);
                androidx.core.content.ContextCompat.startActivity(this, aiGideIntent, null);
                break;
            case 2131362155:
                Bundle profileBundle = new Bundle();
                Intent profileIntent = new Intent(this, CreateProfileActivity.class);
                profileIntent.putExtras(profileBundle);
                androidx.core.content.ContextCompat.startActivity(this, profileIntent, null);
                break;
            case 2131362702:
                // Picker with images hidden, up to 9 selections and no cropping; the picked
                // results go to a PickerListener holding this activity.
                MediaPickerLauncher.Builder pickerOptions = new MediaPickerLauncher.Builder();
                pickerOptions.context = this;
                pickerOptions.showImage = false;
                pickerOptions.enableCrop = false;
                pickerOptions.maxCount = 9;
                pickerOptions.resultCallback = new PickerListener(this);
                new MediaPickerLauncher(pickerOptions).launch();
                break;
            case 2131361872:
                AdConfigManager.getInstance().configs.toString();
                AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.HOME_INFO);
                // no break: continues into the URL input dialog
            case 2131361991:
                // The dialog is created only once, and the isShowing check stops a second show
                // call while it is already on screen.
                if (urlDialog == null) {
                    urlDialog = new InputDialog(this);
                }
                urlDialog.title = "请输入网址";
                urlDialog.listener = new UrlInputListener(this);
                if (!urlDialog.isShowing()) {
                    urlDialog.show();
                }
                break;
            case 2131361907:
                Intent intent = new Intent(this, TemplateActivity.class);
                androidx.core.content.ContextCompat.startActivity(this, intent, null);
                break;
            case 2131361910:
                // Reads the flag, inverts it, writes it back and relabels the button; for example,
                // stored false becomes true and the label becomes "关闭ai VIP".
                boolean open = MWSharedPrefs.getInstance(this).getBoolean("key_ai_vip_open", false);
                open = !open;
                MWSharedPrefs.getInstance(this).putBoolean2("key_ai_vip_open",  open);
                btAiVIp.setText(open ? "关闭ai VIP" : "开启ai VIP");
                break;
        }
    }
}
