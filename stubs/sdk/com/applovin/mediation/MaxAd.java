/* Stand-in for AppLovin MAX's MaxAd (com.applovin:applovin-sdk): the ad the stand-in loaders hand to
   their listeners; it carries its ad unit id only. Called members only. */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
