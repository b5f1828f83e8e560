/* Stand-in for AppLovin MAX's MaxReward (com.applovin:applovin-sdk): what a completed rewarded ad
   grants. Called members only. */
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
