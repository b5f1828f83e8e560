/*
 * Immutable record of one real-name verification submission: the front and back identity-card
 * pictures, the real name, the certificate number and the mobile number. The constructor checks
 * every argument for null before it assigns any field, so a half-built instance never exists and
 * each getter returns exactly the non-null string it was given. Values are stored as passed, with
 * no trimming or format checks. @Keep stops code shrinkers from removing or renaming the class.
 */
package com.belbera.customizechanger.ui.activity.auth.impl;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AuthClass {
    private final String certNo;

    private final String idCardBackPic;

    private final String idCardFrontPic;

    private final String mobile;

    private final String realName;

    public AuthClass(String idCardFrontPic, String idCardBackPic, String realName, String certNo, String mobile) {
        // A null argument throws here, and the exception message carries that parameter's name.
        Intrinsics.checkNotNullParameter(idCardFrontPic, "idCardFrontPic");
        Intrinsics.checkNotNullParameter(idCardBackPic, "idCardBackPic");
        Intrinsics.checkNotNullParameter(realName, "realName");
        Intrinsics.checkNotNullParameter(certNo, "certNo");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.idCardFrontPic = idCardFrontPic;
        this.idCardBackPic = idCardBackPic;
        this.realName = realName;
        this.certNo = certNo;
        this.mobile = mobile;
    }

    public final String getCertNo() {
        return this.certNo;
    }

    public final String getIdCardBackPic() {
        return this.idCardBackPic;
    }

    public final String getIdCardFrontPic() {
        return this.idCardFrontPic;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getRealName() {
        return this.realName;
    }
}
