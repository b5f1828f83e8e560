/*
 * Captures the generic type List<WallpaperBean> so Gson can read JSON into that list type.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

class WallpaperListToken extends TypeToken<List<WallpaperBean>> {
}
