/*
 * Three int codes for a download's stage: before, during and done.
 */
package com.belbera.customizechanger.bean;

public final class RemoteFontTtfBeanKt {

    public static final int DOWNLOAD_PRE = 1;
    public static final int DOWNLOAD_ING = 2;
    public static final int DOWNLOAD_ED = 3;

}
