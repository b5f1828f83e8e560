/*
 * Sets up the MimoSdk channel: one MmChannelHandler is passed to MimoSdk.init and then returned,
 * so the caller gets the same object the SDK was given; debug mode follows the config and staging
 * is forced off.
 */
package com.milavia.ad.sdk.channel;

import config.InitConfig;

import com.miui.zeus.mimo.sdk.MimoSdk;

import handler.MmChannelHandler;

import module.AdChannel;
import module.AdChannelHandler;

public class MmModule implements AdChannel {

    @Override
    public AdChannelHandler init(InitConfig initConfig, String initString) {
        MmChannelHandler handler = new MmChannelHandler();
        MimoSdk.init(initConfig.context, handler);
        MimoSdk.setDebugOn(initConfig.debugOn);
        MimoSdk.setStagingOn(false);
        return handler;
    }
}
