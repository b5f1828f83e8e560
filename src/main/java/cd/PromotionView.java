package cd;

import com.belbera.customizechanger.bean.RewardVipInfo;

import java.util.List;

/** What the VIP offer popup's presenter drives in its view. */
public interface PromotionView {

    void showRewards(List<RewardVipInfo> rewardVipInfoList);

    void setConfirmText(String text);

    void showLockDialog(RewardVipInfo rewardVipInfo, boolean isReOpen, int currentAmount, int vipDay, int lockDays);
}
