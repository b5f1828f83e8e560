/* Stand-in for AppLovin MAX's SDK configuration (com.applovin:applovin-sdk): carries nothing. */
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
