/*
 * Supplies the report folder: each invoke returns "report" under the application's files directory
 * and creates it if it is absent. BaseReport's lazy reportDir calls the shared INSTANCE once and
 * caches the result.
 */
package com.belbera.customizechanger.utils.customreport;

import com.belbera.customizechanger.app.MWApplication;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReportDirFunction extends Lambda implements Function0 {

    public static final ReportDirFunction INSTANCE = new ReportDirFunction();

    public ReportDirFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        File file = new File(MWApplication.instance.getFilesDir(), "report");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
