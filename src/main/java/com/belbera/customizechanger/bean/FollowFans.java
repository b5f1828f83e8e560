/*
 * Holds follow and fan counts as strings, read from the JSON keys follow and fans.
 */
package com.belbera.customizechanger.bean;

import com.google.gson.annotations.SerializedName;

final public class FollowFans {

    @SerializedName("follow")
    public String mFollowCount;
    @SerializedName("fans")
    public String mFansCount;

}
