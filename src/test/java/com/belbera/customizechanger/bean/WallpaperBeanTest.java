/*
 * Checks that Gson maps the server's JSON keys onto the bean's differently named getters. It then
 * sends the bean through an Android Parcel and checks that the copy equals the original, with the
 * nested label, the image and the ad flag intact.
 */
package com.belbera.customizechanger.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperBeanTest {

    @Test
    public void serverKeysFillTheRenamedFieldsAndSurviveAParcel() {
        // The server's isAd, labels and imageSet keys are what isShowAd, getTags and
        // getWallpaperSet read back.
        WallpaperBean bean = new Gson().fromJson("{\"id\":5,\"isAd\":true,"
                + "\"labels\":[{\"id\":2,\"name\":\"cats\"}],\"imageSet\":[{\"id\":6,\"url\":\"u6\"}]}",
                WallpaperBean.class);
        assertTrue(bean.isShowAd());
        assertEquals("cats", bean.getTags().get(0).getName());
        assertEquals(6L, bean.getWallpaperSet().get(0).getId());

        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // The read position must go back to zero; otherwise createFromParcel starts after the
        // written data.
        parcel.setDataPosition(0);
        WallpaperBean copy = WallpaperBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(bean, copy);
        assertEquals(2, copy.getTags().get(0).getId());
        assertEquals("u6", copy.getWallpaperSet().get(0).getUrl());
        assertTrue(copy.isShowAd());
    }
}
