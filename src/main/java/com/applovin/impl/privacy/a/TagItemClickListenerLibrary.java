package com.applovin.impl.privacy.a;

import com.belbera.customizechanger.widget.tag.TagCloudLayout;
import action.ConsentAction;
import queue.ActionQueue;
import request.ConsentRequest;
import app.ui.ScreenTarget;
import task.ConsentTask;

/*
 * Library lambdas that R8 merged into TagItemClickListener, kept apart from the app's use (the wallpaper detail's tag cloud listener): the AppLovin SDK's consent store load and consent flow completion, and an embedded ExoPlayer listener event. No app code creates these.
 */
final class TagItemClickListenerLibrary implements c_2.b_2, ConsentAction.Section, ActionQueue.Callback2 {
    public final Object a;
    public final Object b;

    public TagItemClickListenerLibrary(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }

    @Override
    public final Object execute() {
        ConsentTask consentTask = (ConsentTask) this.a;
        ConsentRequest consentRequest = (ConsentRequest) this.b;
        return consentTask.store.load(consentRequest);
    }

    @Override
    public final void invoke(Object obj) {
        ((ScreenTarget) obj).dismiss();
    }

    @Override
    public final void onFlowCompleted(c_2.a_2 result) {
        // Passes both captured values and the result on to c_2.e.
        c_2.e((c_2) this.a, (c_2.b_2) this.b, result);
    }
}
