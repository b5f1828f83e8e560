/*
 * Handles a score picked in the rating dialog. It logs a score_popup_click event with the score,
 * sends a full score to the store page of the running package and thanks lower scores with a
 * toast. It then schedules the dialog's dismissal 300 ms later through a timer held on the dialog.
 */
package ratingadapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.dialog.rating.LikeRatingDialog;

import java.util.concurrent.TimeUnit;

import analytics.EventTracker;
import app.common.ToastUtil;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A score chosen in the rating dialog: reported; five hearts open the app's page in the store to rate it there,
 * fewer thank the user. The dialog closes a moment later, so the filled hearts show.
 */
public final class LikeRatingItemListener implements LikeRatingAdapter.OnRatingListener {
    public final LikeRatingDialog dialog;

    public LikeRatingItemListener(LikeRatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRating(int score) {
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        EventTracker.onEvent(MWApplication.instance, "score_popup_click", bundle);
        Context context = dialog.getContext();
        // Only the top score, COUNT (5), goes to the store; scores 1 to 4 get the thanks toast.
        if (score == LikeRatingAdapter.COUNT) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no app can open a market: link, the error is only printed and the dialog still
            // closes.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(com.belbera.customizechanger.R.string.gs_like_rating_thanks);
        }
        // Any earlier timer is cancelled first, so quick repeated taps leave a single pending
        // dismissal.
        if (dialog.subscription != null) {
            dialog.subscription.unsubscribe();
        }
        dialog.subscription = Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> dialog.dismiss(), Throwable::printStackTrace);
    }
}
