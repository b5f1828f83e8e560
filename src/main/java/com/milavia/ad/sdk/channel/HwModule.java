/*
 * Starts the HwAds SDK with the config's context and the given init string, then hands back a new
 * HwChannelHandler for this channel.
 */
package com.milavia.ad.sdk.channel;

import config.InitConfig;

import com.huawei.hms.ads.HwAds;

import handler.HwChannelHandler;

import module.AdChannel;
import module.AdChannelHandler;

public class HwModule implements AdChannel {

    @Override
    public AdChannelHandler init(InitConfig initConfig, String initString) {
        HwAds.init(initConfig.context, initString);
        return new HwChannelHandler();
    }
}
