/* Stand-in for the Facebook SDK (facebook-core): the signed-in user's profile. There is no Facebook here: the
   profile is the one the user enters on FacebookActivity (the stand-in's login screen) or the one a test hands
   back as that screen's result. Called members only. */
package com.facebook;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class Profile implements Parcelable {
    private static Profile currentProfile;

    private final String id;
    private final String name;
    private final Uri pictureUri;

    public Profile(String id, String name, Uri pictureUri) {
        this.id = id;
        this.name = name;
        this.pictureUri = pictureUri;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = currentProfile;
        currentProfile = profile;
        ProfileTracker.notifyChanged(old, profile);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPictureUri() {
        return pictureUri;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return pictureUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(pictureUri, flags);
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in.readString(), in.readString(), in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
