/*
 * Runnable that creates the shared reporter in AdUtils if no other code has set it, then asks that
 * reporter to save template data.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import ads.AdUtils;

import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;

import com.base.aicreater.module.template.TemplateFragment;

public final class CacheWarmupTask implements Runnable {
  public CacheWarmupTask() {
  }

  @Override
  public final void run() {
    int defaultId = TemplateFragment.DEFAULT_ID;
    // Creating the reporter here lets the save go ahead even when nothing else has filled the
    // shared field first.
    if (AdUtils.cachedListener == null) {
      AdUtils.cachedListener = new AiTemplateCmsReporter();
    }

    BaseTemplateReporter reporter = AdUtils.cachedListener;
    Intrinsics.checkNotNull(reporter);
    reporter.saveTemplateData();
  }
}
