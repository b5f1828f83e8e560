package com.belbera.customizechanger;

import android.content.Context;

import app.imageload.OkHttpModelLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public final class GlobalGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide builder, Registry registry) {
        // Pairs GlideUrl inputs with InputStream data, built through OkHttpModelLoader's factory; this is the only
        // registration here.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpModelLoader.OkHttpLoaderFactory());
    }
}
