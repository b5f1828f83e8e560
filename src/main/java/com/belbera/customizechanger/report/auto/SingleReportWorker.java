/*
 * Runs as a WorkManager job that hands the shared report task to the shared report executor, logs
 * the run, and returns success even if submitting the task threw.
 */
package com.belbera.customizechanger.report.auto;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.report.ReportExecutors;

import com.belbera.customizechanger.app.MWApplication;

public class SingleReportWorker extends Worker {

    public SingleReportWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        // This call is outside the try, so a null application instance throws here, before
        // anything is submitted.
        MWApplication.instance.getApplicationContext();
        try {
            ReportExecutors.executor.execute(ReportExecutors.reportTask);
        } catch (Exception e) {
            // failures are ignored; the worker still reports success
        }
        Log.i("SingleReportWorker", "report event do work");
        return Result.success();
    }
}
