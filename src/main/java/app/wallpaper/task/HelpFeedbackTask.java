/*
 * Requests help and feedback content with no parameters and passes the response through
 * LoginChecker.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.HelpFeedback;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;
import app.packages.LoginChecker;

public final class HelpFeedbackTask extends ApiRequest<HelpFeedback> {
    /**
     * Created as a field initializer, so it is already set before the constructor body runs.
     */
    public final StickerRepositoryImpl request = new StickerRepositoryImpl();

    public HelpFeedbackTask() {
        super(null);
    }

    @Override
    public Observable<HelpFeedback> buildObservable() {
        return ApiServiceProvider.getApiService().getHelpFeedback().flatMap(new LoginChecker());
    }
}
