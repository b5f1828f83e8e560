package report;

import com.belbera.customizechanger.utils.customreport.BaseReport;

/** The app's one custom report (image views, clicks and detail views), kept in AnalyticsLogger.report. */
public final class DefaultReport extends BaseReport {
}
