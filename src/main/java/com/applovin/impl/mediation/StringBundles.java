package com.applovin.impl.mediation;

import android.os.Bundle;

/** Builds the two-entry event bundles the app reports (the compiler's outline of bundleOf). */
public final class StringBundles {

    public static Bundle of(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
