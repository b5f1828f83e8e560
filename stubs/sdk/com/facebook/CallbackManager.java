/* Stand-in for the Facebook SDK (facebook-core): routes activity results to the registered login callback. */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
