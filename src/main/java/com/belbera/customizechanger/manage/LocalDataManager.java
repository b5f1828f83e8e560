/*
 * Copies bundled media assets into the app's external Local directory and locates content stored
 * there. The static paths staticDir, chargeDir and dynamicDir are built from
 * WallpaperPaths.getLocalDir when the class first loads, so MWApplication.instance must already
 * exist by then. copyAssets mirrors an asset tree under the same relative path, getPreviewImage
 * picks a preview file inside a folder, and getCategories parses the category list from a string
 * resource.
 */
package com.belbera.customizechanger.manage;

import android.content.Context;
import android.content.res.AssetManager;

import app.common.FileUtils;
import app.common.JsonUtils2;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.Category;

import ir.DensityUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class LocalDataManager {
    /**
     * The trailing separator lets directory names be appended directly, giving for example
     * Local/wallpaper/static.
     */
    public static final String wallpaperDir = "wallpaper" + File.separator;
    public static final String staticDir = WallpaperPaths.getLocalDir(MWApplication.instance) + wallpaperDir + "static";

    // Recursively copies .mov/.png/.jpg assets under the given asset path into the local directory.
    public static void copyAssets(Context context, String path) {
        String[] images;
        AssetManager assets = MWApplication.instance.getAssets();
        try {
            images = assets.list(path);
        } catch (IOException e) {
            e.printStackTrace();
            images = null;
        }
        if (images != null && images.length > 0) {
            for (int i = 0; i < images.length; i++) {
                // Names with any other extension are treated as subfolders and walked recursively.
                // Listing a plain file yields an empty array, which ends that branch.
                if (images[i].endsWith(".mov") || images[i].endsWith(".png") || images[i].endsWith(".jpg")) {
                    String filePath = new StringBuilder().append(path).append(File.separator).append(images[i]).toString();
                    InputStream open;
                    try {
                        open = assets.open(filePath, 3);
                    } catch (IOException e) {
                        e.printStackTrace();
                        open = null;
                    }
                    if (open != null) {
                        // The destination mirrors the asset path: the asset wallpaper/static/a.png
                        // lands at <Local>/wallpaper/static/a.png.
                        String path1 = WallpaperPaths.getLocalDir(context) + filePath;
                        DensityUtils.writeStreamToFile(open, path1);
                    }
                } else {
                    copyAssets(context, new StringBuilder().append(path).append(File.separator).append(images[i]).toString());
                }
            }
        }
    }

    public static final String chargeDir = WallpaperPaths.getLocalDir(MWApplication.instance) + wallpaperDir + "charge";

    public static final String dynamicDir = WallpaperPaths.getLocalDir(MWApplication.instance) + wallpaperDir + "dynamic";

    /**
     * dirPath is concatenated directly, so it must end with a separator. preImage.jpg wins over
     * preImage.png, and an empty string means neither file exists.
     */
    public static String getPreviewImage(String dirPath) {
        boolean jpg = FileUtils.fileExists(dirPath + "preImage.jpg");
        boolean png = FileUtils.fileExists(dirPath + "preImage.png");
        String img = "";
        if (jpg) {
            img = dirPath + "preImage.jpg";
        } else if (png) {
            img = dirPath + "preImage.png";
        }
        return img;
    }

    public static List<Category> getCategories() {
        return JsonUtils2.fromJsonType(MWApplication.instance.getResources().getString(R.string.motion_categories), new TypeToken<List<Category>>() {
        });
    }
}
