package com.belbera.customizechanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not part of the normal suite: its name matches no surefire include):
 *   mvn -q -Prun test                      the manifest's launcher activity, through the real Application
 *   mvn -q -Prun test -Dactivity=a.b.C     any activity
 * Accepts the privacy dialog as a user would, lets the screen run (network replies, delayed steps), follows it
 * to the first screen it opens (the launcher: the main screen with its tabs), prints the view tree and writes
 * target/screenshots/<Activity>.png of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        System.out.println("Content server: " + contentserver.ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        Device.setUpProviders(app);
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(app, name);
        }
        System.out.println("Application: " + app.getClass().getName() + ", starting " + name);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.agree) != null) {
            System.out.println("Screenshot: " + Device.screenshot(dialog.getWindow(), dialog.getClass().getSimpleName()).getAbsolutePath());
            System.out.println("Dialog " + dialog.getClass().getSimpleName() + ": agree");
            dialog.findViewById(R.id.agree).performClick();
        }
        Intent next = run(c.get(), 1000);
        show(c.get(), cls.getSimpleName());
        if (next != null) {
            System.out.println("Opened " + next.getComponent().getClassName());
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> n = Robolectric.buildActivity(nextCls, next).setup();
            run(n.get(), 150);
            show(n.get(), nextCls.getSimpleName());
        }
    }

    /** Runs the main looper in steps of 10 ms of its clock and 20 ms real (so replies and delayed steps arrive)
     *  until the screen finishes; returns the first activity it started and prints every one. */
    static Intent run(Activity activity, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(20);
        }
        Intent first = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println(activity.getClass().getSimpleName() + " started " + i.getComponent().getClassName());
            first = i; // the list runs from the latest, so the screen opened first comes last
        }
        return first;
    }

    static void show(Activity activity, String name) throws Exception {
        dump(activity.getWindow().getDecorView(), "");
        System.out.println("Screenshot: " + Device.screenshot(activity.getWindow(), name).getAbsolutePath());
    }

    static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " id=0x" + Integer.toHexString(v.getId());
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
