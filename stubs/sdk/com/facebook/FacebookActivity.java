/* Stand-in for the Facebook SDK (facebook-core): the login screen. In place of Facebook it asks for a name; the
   profile is that name (its id is made from it). Back cancels. The result carries the picked profile under
   "com.facebook.LoginFragment:Result". */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FacebookActivity extends Activity {
    private EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        name = new EditText(this);
        name.setHint("name");
        Button next = new Button(this);
        next.setText("Log in");
        next.setOnClickListener(v -> pick(name.getText().toString().trim()));
        layout.addView(name, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(next, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
    }

    private void pick(String picked) {
        if (TextUtils.isEmpty(picked)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("com.facebook.LoginFragment:Result", new Profile("fb-" + Integer.toHexString(picked.hashCode()), picked, null));
        setResult(RESULT_OK, data);
        finish();
    }
}
