/*
 * Holds a show flag and a list of RewardVipInfo rules. ruleList has no initializer, so it stays
 * null until set, and callers must check for that before iterating. toString prints null in that
 * case.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

/**
 * vip激励配置bean
 */
public class RewardVipConfigInfo {
    private boolean show;
    private List<RewardVipInfo> ruleList;

    public List<RewardVipInfo> getRuleList() {
        return ruleList;
    }

    public boolean isShow() {
        return show;
    }

    public void setRuleList(List<RewardVipInfo> ruleList) {
        this.ruleList = ruleList;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "RewardVipConfigInfo{" +
                "show=" + show +
                ", ruleList=" + ruleList +
                '}';
    }
}
