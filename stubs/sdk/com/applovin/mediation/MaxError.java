/* Stand-in for AppLovin MAX's MaxError (com.applovin:applovin-sdk): code, message, waterfall. The
   stand-in loaders never fail on their own; called members only. */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    Object getWaterfall();
}
