package com.belbera.customizechanger.ui.activity.videos;

import host.VideosPresenter;

/** The video guide screen's state and actions (see {@link VideosPresenter}), made once for the screen. */
public final class VideosHandbookPresenter extends VideosPresenter {

    public VideosHandbookPresenter(VideosHandbookActivity activity) {
        super(activity);
    }
}
