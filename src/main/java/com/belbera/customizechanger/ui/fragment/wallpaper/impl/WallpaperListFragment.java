package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import app.request.ApiRequest;
import app.wallpaper.task.DownloadTask;
import callback.CallbackWrapper;
import callback.ResultCallback;

/**
 * The other version's wallpaper list page as its detail views and search report through it: a list of events
 * (a JSON array of maps) goes to the server's stat report, as W's report batches do ({@link DownloadTask}).
 */
public class WallpaperListFragment {

    /** Posts the JSON list of events; a failed post is not kept. */
    public static void report(String json) {
        ApiRequest request = new DownloadTask();
        request.setParams(json, json);
        request.execute(new CallbackWrapper(new ResultCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
            }
        }));
    }
}
