/* Stand-in for a screen of the AppLovin SDK's mediation debugger: the stand-in SDK has no debugger UI, so its
 * click does nothing. */
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {

    public static void f(a_2 screen, View view) {}
}
