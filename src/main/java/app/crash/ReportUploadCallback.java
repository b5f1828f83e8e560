/*
 * Finishes a crash-report upload. When the response carries no error and its JSON body has
 * "success" equal to true, it deletes the file of each CrashLog in the list it was built with. Any
 * other response leaves the files in place.
 */
package app.crash;

import com.facebook.GraphRequest;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import crashlog.CrashLog;

import graph.ApiResponse;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploadCallback implements GraphRequest.b_2 {
    /**
     * The sorted valid CrashLog list handed over by the sender.
     */
    public final List validReports;

    public ReportUploadCallback(List list) {
        this.validReports = list;
    }

    // Deletes the uploaded report files once the server confirms success.
    @Override
    public final void a(ApiResponse response) {
        List list = this.validReports;
        Intrinsics.checkNotNullParameter(list, "$validReports");
        try {
            if (response.error == null) {
                JSONObject jsonObject = response.jsonObject;
                // A null body maps to null and fails the check. A missing or non-boolean "success"
                // key makes getBoolean throw JSONException, which is caught and skips deletion.
                if (Intrinsics.areEqual(jsonObject == null ? null : Boolean.valueOf(jsonObject.getBoolean("success")), Boolean.TRUE)) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        AnalyticsLogger.deleteFile(((CrashLog) it.next()).file);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
