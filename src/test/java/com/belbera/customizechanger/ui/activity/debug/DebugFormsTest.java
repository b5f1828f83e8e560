/*
 * Submits the debug helpers' forms. The data and income forms save to the server, close themselves
 * and toast "Saved: 1", while a bad number keeps the income form open. The extra-data form turns a
 * loose script object into strict JSON saved in the app's preferences.
 */
package com.belbera.customizechanger.ui.activity.debug;

import static com.belbera.customizechanger.MainLoop.tap;
import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The debug helpers' forms saved (the counts and the income on the server, the extra data on the phone). */
@RunWith(RobolectricTestRunner.class)
public class DebugFormsTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void addDataAndIncomeSaved() {
        DebugAddDataActivity data = Robolectric.buildActivity(DebugAddDataActivity.class).setup().visible().get();
        assertTrue("the white title shows", com.belbera.customizechanger.MainLoop.showsOnItsBackground(data.toolbar.titleView));
        ((TextView) data.findViewById(R.id.et_view_count)).setText("120");
        ((TextView) data.findViewById(R.id.et_get_count)).setText("7");
        tap(data.findViewById(R.id.rb_media_video));
        tap(data.submitButton);
        // The form finishes itself only after the save answers, so waiting on isFinishing orders
        // the toast check after the save.
        waitFor(data::isFinishing);
        assertEquals("Saved: 1", ShadowToast.getTextOfLatestToast());

        DebugAddIncomeActivity income = Robolectric.buildActivity(DebugAddIncomeActivity.class).setup().visible().get();
        assertTrue("the white title shows", com.belbera.customizechanger.MainLoop.showsOnItsBackground(income.toolbar.titleView));
        ((TextView) income.findViewById(R.id.et_income_icon_id)).setText("3");
        ((TextView) income.findViewById(R.id.et_income_ecpm)).setText("abc");
        tap(income.submitButton);
        // String.valueOf turns a missing toast into "null" instead of a null pointer while
        // waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not saved"));
        ((TextView) income.findViewById(R.id.et_income_ecpm)).setText("2.5");
        tap(income.submitButton);
        waitFor(income::isFinishing);
        assertEquals("Saved: 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void extraDataScriptSaved() {
        XhExtraDataActivity xh = Robolectric.buildActivity(XhExtraDataActivity.class).setup().visible().get();
        // The script has an unquoted key and a // line comment.
        xh.scriptEdit.setText("{cid: 7466, // Baidu\n c_site: \"38016\"}");
        tap(xh.findViewById(R.id.btn_script_run));
        String saved = MWSharedPrefs.getInstance(xh).getString("xh_extra_data", "");
        // The saved text is strict JSON: the key is quoted, the comment is gone, and the number
        // and the string keep their types.
        assertEquals("{\"cid\":7466,\"c_site\":\"38016\"}", saved);
        assertEquals(saved, xh.jsonEdit.getText().toString());
        assertTrue(ShadowToast.showedToast("Saved"));
    }
}
