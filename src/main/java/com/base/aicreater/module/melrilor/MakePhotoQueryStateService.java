/*
 * Queries the state of photo batches in the background. Each start passes a list of batch IDs
 * under batch_list, and every ID not yet in MakePhotoHelper.stateCache gets its own
 * QueryStateLauncher coroutine in a new main scope. onBind returns null, so the service supports
 * starting but not binding. onDestroy clears running and cancels queryJob.
 */
package com.base.aicreater.module.melrilor;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.melrilor.MakePhotoHelper;
import app.melrilor.QueryStateLauncher;
import app.utils.CoroutineLauncher;
import app.utils.LogUtil;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import java.util.ArrayList;

public final class MakePhotoQueryStateService extends Service {
    /**
     * Holds only the most recently launched job, since each new launch overwrites it.
     */
    public Job queryJob;
    public boolean running = true;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogUtil.logDebug("MakePhotoQueryStateService", "onDestroy()");
        this.running = false;
        Job job = this.queryJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<String> arrayList;
        if (intent != null) {
            arrayList = intent.getStringArrayListExtra("batch_list");
        } else {
            arrayList = null;
        }
        // A null intent or a missing list starts no query, and the base class's default start
        // result is still returned.
        if (arrayList == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        for (String str : arrayList) {
            Intrinsics.checkNotNullExpressionValue(str, "batchId");
            // Batches that already have a known state are not queried again.
            if (!MakePhotoHelper.stateCache.containsKey(str)) {
                this.queryJob = CoroutineLauncher.asyncScoped(CoroutineScopeKt.MainScope(), new QueryStateLauncher(this, str));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static final class Starter {
        public static void start(Activity activity, ArrayList arrayList) {
            Intent intent = new Intent(activity, MakePhotoQueryStateService.class);
            intent.putExtra("batch_list", arrayList);
            activity.startService(intent);
        }
    }
}
