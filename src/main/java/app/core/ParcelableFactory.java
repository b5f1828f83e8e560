/*
 * Parcelable creator that rebuilds a zzafu from each parcel and makes zzafu arrays of the
 * requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzafu;

public final class ParcelableFactory implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzafu(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzafu[size];
    }

}
