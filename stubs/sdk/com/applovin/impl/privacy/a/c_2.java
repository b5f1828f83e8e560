package com.applovin.impl.privacy.a;

/* Stand-in for the AppLovin SDK's privacy consent flow (AppLovin MAX, not served): the flow never starts, so no result is reported. */
public final class c_2 {

    public interface b_2 {
        void onFlowCompleted(a_2 result);
    }

    public static final class a_2 {
    }

    public static void d(c_2 flow, a_2 result) {
    }

    public static void e(c_2 flow, b_2 callback, a_2 result) {
        callback.onFlowCompleted(result);
    }
}
