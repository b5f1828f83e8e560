/*
 * Supplies the preference fragment for a lazy property. Each invoke creates a new
 * PreferenceSettingFragment with an empty arguments bundle, and LazyKt.lazy calls the shared
 * INSTANCE only once per view.
 */
package com.belbera.customizechanger.ui.activity.perfect.impl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import preference.PreferenceSettingFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public static final FragmentProvider INSTANCE = new FragmentProvider();

    public FragmentProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PreferenceSettingFragment.Companion companion = PreferenceSettingFragment.Companion;
        Fragment fragment = new PreferenceSettingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
