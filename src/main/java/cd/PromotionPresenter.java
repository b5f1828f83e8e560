package cd;

import com.belbera.customizechanger.bean.RewardVipInfo;

import java.util.List;

/** The VIP offer popup's presenter: its reward tiers from the server, the confirm text, sign-in and a tier's reward. */
public interface PromotionPresenter {

    /** Loads the reward tiers and shows them. */
    void initData();

    /** Sets the confirm button's text from the stored progress. */
    void start();

    /** Opens the sign-in screen. */
    void login();

    /** Plays a rewarded video for TIER and asks the server for its reward. */
    void requestReward(RewardVipInfo tier);

    /** The tiers, lowest first (empty until loaded). */
    List getRewardList();
}
