package bd;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.belbera.customizechanger.ui.activity.promotion.impl.VipPromotionActivityView;

/** The tiers' reward animation, once loaded, goes into the first two tiers' animation views. */
public final class RewardLottieListener implements LottieListener<LottieComposition> {
    public final VipPromotionActivityView view;

    public RewardLottieListener(VipPromotionActivityView view) {
        this.view = view;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (view.lottieReward1 != null) {
            view.lottieReward1.setComposition(composition);
            view.lottieReward2.setComposition(composition);
        }
    }
}
