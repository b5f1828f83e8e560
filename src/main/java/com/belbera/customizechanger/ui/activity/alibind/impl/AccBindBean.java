/*
 * Immutable value pairing a bind type with an account string. Both are checked to be non-null on
 * construction and are exposed only through getters; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.belbera.customizechanger.ui.activity.alibind.impl;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class AccBindBean {

    private final String type;
    private final String account;

    public AccBindBean(String type, String account) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(account, "account");
        this.type = type;
        this.account = account;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getType() {
        return this.type;
    }
}
