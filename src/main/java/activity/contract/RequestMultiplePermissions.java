/*
 * Requests a set of permissions. createIntent packs the names into a request Intent,
 * createSynchronousResult answers at once when all of them are already granted, and parseResult
 * turns the returned names and grant codes into booleans. Both result paths produce a Map from
 * permission name to a granted flag.
 */
package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ho.d0_2;
import ho.s_2;
import ho.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // parseResult reads the names back from the same extra key written here.
        Intent intentPutExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intentPutExtra;
    }

    @Override
    public final SyncResult createSynchronousResult(ComponentActivity context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        int length = input.length;
        int allGranted = 1;
        int index = 0;
        // Empty input skips every check and returns a SyncResult wrapping v_2.a.
        if (!(length == 0)) {
            int count = input.length;
            int checkIndex = 0;
            // A synchronous result exists only when every requested permission is already granted
            while (true) {
                if (checkIndex >= count) {
                    allGranted = 1;
                    break;
                }
                // Any nonzero return from y.b_2.a stops the scan at that permission, and the later
                // entries are not checked.
                if (!(y.b_2.a(context, input[checkIndex]) == 0)) {
                    allGranted = 0;
                    break;
                }
                checkIndex++;
            }
            if (allGranted == 0) {
                return null;
            }
            // Whatever so.i_2.i returns for the count, a capacity below 16 is raised to 16.
            int capacity = so.i_2.i(input.length);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            int mapCount = input.length;
            // Keys keep the input order. A name listed twice becomes one entry, so the map can be
            // smaller than the input.
            while (index < mapCount) {
                linkedHashMap.put(input[index], Boolean.TRUE);
                index++;
            }
            return new SyncResult(linkedHashMap);
        }
        return new SyncResult(v_2.a);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Map map;
        // -1 is Activity.RESULT_OK. Any other code, such as a cancel, yields v_2.a.
        if (resultCode != -1) {
            map = v_2.a;
        } else if (intent == null) {
            map = v_2.a;
        } else {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // If either extra is missing, the result falls back to v_2.a rather than a partial
            // map.
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // A grant code of 0 (PackageManager.PERMISSION_GRANTED) maps to true, so the
                    // codes [0, -1] give the flags [true, false].
                    arrayList.add(Boolean.valueOf(grantResult == 0));
                }
                map = d0_2.w(s_2.B0(ho.j_2.O(stringArrayExtra), arrayList));
            } else {
                map = v_2.a;
            }
        }
        return map;
    }
}
