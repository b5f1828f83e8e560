package com.applovin.impl.privacy.a;

import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import action.ConsentAction;

import queue.ActionQueue;

import request.ConsentRequest;

import app.ui.ScreenTarget;

import task.ConsentTask;

/**
 * Holds two captured values that each method casts to its own types. Only the method matching how
 * the instance was built may be called.
 */
public final class m_2 implements c_2.b_2, ConsentAction.Section, ActionQueue.Callback2, TagCloudLayout.Listener {
    public final Object a;
    public final Object b;

    public m_2(Object obj, Object obj2) {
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
