package com.belbera.customizechanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the normal suite: its name matches no surefire include):
 *   mvn -q -Prun test                      the manifest's launcher activity, through the real Application
 *   mvn -q -Prun test -Dactivity=a.b.C     any activity
 * Writes target/screenshots/<Activity>.png and prints the view tree.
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
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            dump(c.get().getWindow().getDecorView(), "");
            File png = Device.screenshot(c.get(), cls.getSimpleName());
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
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
