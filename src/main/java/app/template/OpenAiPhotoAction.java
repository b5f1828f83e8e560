package app.template;

import android.os.Bundle;

import androidx.fragment.app.q_2;

import app.misc.AiPhotoHolder;
import app.nav.AppRouter;
import app.reflect2.LambdaBase;

import com.base.aicreater.module.template.TemplateView;

import functions.InitializerFunction;

import lang.Unit;

import photo.AiPhotoLauncher;

/**
 * A no-argument callback that does nothing when no router is set.
 */
public final class OpenAiPhotoAction extends LambdaBase implements InitializerFunction {
  public final TemplateView templateView;

  public OpenAiPhotoAction(TemplateView templateView) {
    super(0);
    this.templateView = templateView;
  }

  @Override
  public final Object invoke() {
    AiPhotoLauncher router = AiPhotoHolder.router;
    if (router != null) {
      q_2 activity = this.templateView.requireActivity();
      Bundle options =
          android.support.v4.media.session.a_2.b("from_page", "AI_photo");
      Unit unit = Unit.INSTANCE;
      ((AppRouter) router).openSubscribeOrLogin(activity, options);
    }

    return Unit.INSTANCE;
  }
}
