/* Stand-in for the test-mode screen of the AppLovin SDK's mediation debugger: the stand-in SDK has no
 * debugger UI, so its click does nothing. */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {

    public static void a(a_2 screen, View view) {}
}
