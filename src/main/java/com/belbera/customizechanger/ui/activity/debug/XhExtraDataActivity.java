/*
 * Screen for editing extra JSON data and running a script. It fills a JSON field with a sample
 * object and shows a commented template followed by site id notes as a reference. The run button
 * is wired to ScriptRunClickListener, which receives this activity.
 */
package com.belbera.customizechanger.ui.activity.debug;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belbera.customizechanger.R;

import rb.ScriptRunClickListener;

public class XhExtraDataActivity extends AppCompatActivity {
    public EditText jsonEdit;
    /**
     * Chinese reference text listing c_site value ranges by traffic source. It is only displayed,
     * appended after the template.
     */
    public String siteIdNotes = "c_site值说明：\n今日头条：1-10000，80000-110001\n西瓜视频：10001-10099\n火山小视频：30001-30099\n抖音：40001-40099\n番茄小说：26001-26099\n穿山甲开屏广告：800000000\n穿山甲网盟非开屏广告：900000000\n通投广告位：33013\n搜索：38016";
    public EditText scriptEdit;

    /**
     * Sample JSON with cid and c_site plus title, video, image, promotion and project ids. Every
     * value except cid is a quoted string.
     */
    public String defaultJson = "{\"cid\": 478,\"c_site\": \"239112\",\"title_id\": \"2395025\",\"video_id\": \"1329421\",\"image_id\": \"3451451\",\"promotion_id\": \"1934501\",\"project_id\": \"13409353\"}";

    /**
     * Holds the same fields as defaultJson with unquoted keys and a Chinese note on each line. It
     * is shown in a TextView and is not parsed here.
     */
    public String scriptTemplate = "{\n\tcid: 478, // 必有，478表示巨量广告，10818表示广点通，7466表示百度，10645表示快手磁力引擎\n\tc_site: \"239112\", // 见枚举说明\n\ttitle_id: \"2395025\", // title id\n\tvideo_id: \"1329421\", // video id\n\timage_id: \"3451451\", // image id\n\tpromotion_id: \"1934501\", // 巨量广告2.0必有，广告id\n\tproject_id: \"13409353\" // 巨量广告2.0必有，项目id\n}\n";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xh_extra_data);
        this.jsonEdit = (EditText) findViewById(R.id.et_json);
        // The JSON field starts with defaultJson, while the script field keeps whatever the layout
        // gives it.
        this.jsonEdit.setText(this.defaultJson);
        this.scriptEdit = (EditText) findViewById(R.id.et_script);
        ((TextView) findViewById(R.id.tv_script_template)).setText(this.scriptTemplate + this.siteIdNotes);
        ((Button) findViewById(R.id.btn_script_run)).setOnClickListener(new ScriptRunClickListener(this));
    }
}
