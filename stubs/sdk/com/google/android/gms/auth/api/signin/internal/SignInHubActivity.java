/* Stand-in for Google Sign-In (play-services-auth): the sign-in screen. In place of Google's account chooser it
   asks for an e-mail address; the account is that address (its id and name are taken from it). Back cancels.
   The result carries the extras the real screen returns ("googleSignInAccount", "googleSignInStatus"). */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    private EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        email = new EditText(this);
        email.setHint("e-mail");
        Button next = new Button(this);
        next.setText("Sign in");
        next.setOnClickListener(v -> pick(email.getText().toString().trim()));
        layout.addView(email, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(next, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
    }

    private void pick(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        String name = address.contains("@") ? address.substring(0, address.indexOf('@')) : address;
        GoogleSignInAccount account = new GoogleSignInAccount(address, address, name, null);
        Storage.getInstance(this).save(account);
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", account);
        data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("googleSignInStatus", Status.RESULT_CANCELED);
        setResult(RESULT_CANCELED, data);
        super.onBackPressed();
    }
}
