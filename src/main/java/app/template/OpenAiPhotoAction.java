/*
 * No-argument action that does nothing unless a launcher is registered in AiPhotoHolder. When one
 * is, it asks the app router to open the subscribe-or-login flow from the template view's activity
 * and tags the request with its source page.
 */
package app.template;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import app.misc.AiPhotoHolder;
import app.nav.AppRouter;

import com.base.aicreater.module.template.TemplateView;

import aiphoto.AiPhotoLauncher;

public final class OpenAiPhotoAction extends Lambda implements Function0 {
  public final TemplateView templateView;

  public OpenAiPhotoAction(TemplateView templateView) {
    super(0);
    this.templateView = templateView;
  }

  @Override
  public final Object invoke() {
    AiPhotoLauncher router = AiPhotoHolder.launcher;
    // With no launcher registered nothing happens, and Unit is still returned.
    if (router != null) {
      FragmentActivity activity = this.templateView.requireActivity();
      Bundle options = new Bundle();
      // The "from_page" extra names the source page for the opened screen, and the launcher is
      // cast to AppRouter, so at run time it must be an AppRouter.
      options.putString("from_page", "AI_photo");
      Unit unit = Unit.INSTANCE;
      ((AppRouter) router).openSubscribeOrLogin(activity, options);
    }

    return Unit.INSTANCE;
  }
}
