/*
 * Guide callback that finishes the activity hosting the given AiGuideFragment when the guide's
 * action fires.
 */
package app.guide;

import android.app.Activity;

import com.base.aicreater.module.guide.AiGuideFragment;

import onboarding.GuideController;

public final class GuideFinishCallback implements GuideController {

    public final AiGuideFragment fragment;

    public GuideFinishCallback(AiGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        // getActivity returns null once the fragment is detached, and in that case nothing is
        // finished.
        Activity activity = fragment.getActivity();
        if (null != activity) {
            activity.finish();
        }
    }
}
