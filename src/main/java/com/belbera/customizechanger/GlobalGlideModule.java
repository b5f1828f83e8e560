package com.belbera.customizechanger;

import android.content.Context;

import b3.g_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.h_2;

import java.io.InputStream;

import m9.u_2;

public final class GlobalGlideModule extends l3.a_2 {

    @Override
    public void b(Context context, c_2 builder, h_2 registry) {
        // Pairs g_2 inputs with InputStream data, built through u_2.a_2; this is the only
        // registration here.
        registry.i(g_2.class, InputStream.class, new u_2.a_2());
    }
}
