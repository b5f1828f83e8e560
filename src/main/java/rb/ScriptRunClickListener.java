package rb;

import android.text.TextUtils;
import android.view.View;

import app.common.ToastUtil;

import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.debug.XhExtraDataActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

/**
 * The extra-data form's run: the script (written as the template shows it: bare keys, // notes), or the
 * JSON field when no script is typed, is read as JSON; the JSON field shows it and it is saved under
 * "xh_extra_data".
 */
public final class ScriptRunClickListener implements View.OnClickListener {
    public final XhExtraDataActivity activity;

    public ScriptRunClickListener(XhExtraDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String script = activity.scriptEdit.getText().toString();
        String text = TextUtils.isEmpty(script.trim()) ? activity.jsonEdit.getText().toString() : script;
        JsonElement data;
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(true);
            data = JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            ToastUtil.showText("Not JSON: " + e.getMessage());
            return;
        }
        if (!data.isJsonObject()) {
            ToastUtil.showText("Not JSON: " + text);
            return;
        }
        activity.jsonEdit.setText(data.toString());
        MWSharedPrefs.getInstance(activity).putString2("xh_extra_data", data.toString());
        ToastUtil.showText("Saved");
    }
}
