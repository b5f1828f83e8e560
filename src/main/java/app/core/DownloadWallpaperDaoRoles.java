/*
 * Carries two untyped slots, source and database, whose contents depend on which constructor ran
 * and on the type tag. Each interface method casts the slots to the types it needs. b ranks sample
 * sizes against target sides, c and y report to the c21 owner under its lock, S_2 wraps a
 * delegate's z22, and toList splits text through the ko1 in source. Calling a method on an
 * instance built for another role fails with ClassCastException.
 */
package app.core;

// The roles that R8 merged into DownloadWallpaperDao besides its download DAO (type 10); the DAO role
// stays in DownloadWallpaperDao.java.

import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadAndWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.db.converter.TagConverter;

import app.db.dao.WallpaperListDao;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.misc.e2_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import o.f_2;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadWallpaperDaoRoles implements w00, h22, ut1, o81, nn2 {
    public final int type;
    public Object source;
    public Object database;

    /**
     * Type 9 starts both slots as fresh AtomicInteger counters. Any other type starts source at
     * BigInteger.ONE and database at the string "0".
     */
    public DownloadWallpaperDaoRoles(int type) {
        this.type = type;
        if (type != 9) {
            source = BigInteger.ONE;
            database = "0";
            return;
        }
        database = new AtomicInteger();
        source = new AtomicInteger();
    }

    public DownloadWallpaperDaoRoles(Object database, int type, Object source) {
        this.type = type;
        this.database = database;
        this.source = source;
    }

    public DownloadWallpaperDaoRoles(g20 source) {
        this.type = 4;
        this.source = source;
    }

    /**
     * Type 3 keeps the owner in source and the config in database, the arrangement that c and y
     * cast back.
     */
    public DownloadWallpaperDaoRoles(c21 owner, ie1 config) {
        this.type = 3;
        this.source = owner;
        this.database = config;
    }

    public DownloadWallpaperDaoRoles(ko1 source) {
        this.type = 5;
        wn1 defaultValue = wn1.a;
        this.source = source;
        this.database = defaultValue;
    }

    public static DownloadWallpaperDaoRoles create(final un1 value) {
        // Wraps value in a d1_2 tagged 11 and passes it to the g20 constructor, giving a type 4
        // instance whose execute runs through that wrapper.
        return new DownloadWallpaperDaoRoles(new d1_2(value, 11));
    }

    @Override
    public final void a(Object errorrelease) {
        // Only type 6 acts, passing source as j60 to the sg2's a. Every other type casts the
        // argument and does nothing, so an argument of the wrong type still throws.
        switch(type) {
            case 6:
                sg2 sg25 = (sg2)errorrelease;
                sg25.a((j60) this.source);
                break;
            default:
                sg2 ignored = (sg2)errorrelease;
                break;
        }
    }

    @Override
    public final ir1 b(int pageIndex, final vi0 barrierReferences, final int[] pageSize) {
        hr1 sharedValue = sn2.j;
        hn2 constraints = (hn2)this.database;
        final int pageNumber = ((int[])this.source)[pageIndex];
        // The target sides and swap flag come from constraints. Integer.MAX_VALUE in either side
        // skips the search, which leaves the bound at MAX_VALUE so every entry is marked true
        // below.
        int nextPageNumberOneIndexed = constraints.a;
        int pageSizeOneIndexed = constraints.b;
        boolean passIfCumulativeItemCountToEnd = constraints.c;
        int maxSetNumItems = Integer.MAX_VALUE;
        if (nextPageNumberOneIndexed != Integer.MAX_VALUE && pageSizeOneIndexed != Integer.MAX_VALUE) {
            for (int i = 0; true; i += 1) {
                barrierReferences.getClass();
                if (i > 0) {
                    break;
                }
                y7_2 sample = barrierReferences.c[i];
                int sampleWidth = sample.p;
                int sampleHeight = sample.q;
                if (sampleWidth > 0 && sampleHeight > 0) {
                    int targetWidth;
                    int targetHeight;
                    // Swap the target sides when the orientations differ and swapping is allowed.
                    if (passIfCumulativeItemCountToEnd && (sampleWidth > sampleHeight) != (nextPageNumberOneIndexed > pageSizeOneIndexed)) {
                        targetHeight = nextPageNumberOneIndexed;
                        targetWidth = pageSizeOneIndexed;
                    } else {
                        targetWidth = nextPageNumberOneIndexed;
                        targetHeight = pageSizeOneIndexed;
                    }
                    int scaledByHeight = sampleWidth * targetHeight;
                    int scaledByWidth = sampleHeight * targetWidth;
                    Point point;
                    // Fits the sample's aspect ratio inside the target, pinning the side that
                    // limits it and rounding the other side up. For example, 1920x1080 into
                    // 1000x1000 gives 1,920,000 >= 1,080,000, so point is (1000, 563), because
                    // (1,080,000 + 1919) / 1920 rounds 562.5 up.
                    if (scaledByHeight >= scaledByWidth) {
                        int unused = vm1.a;
                        point = new Point(targetWidth, (scaledByWidth + sampleWidth - 1) / sampleWidth);
                    } else {
                        int unused = vm1.a;
                        point = new Point((scaledByHeight + sampleHeight - 1) / sampleHeight, targetHeight);
                    }
                    int samplePixels = sampleWidth * sampleHeight;
                    // A sample qualifies when each side reaches 98% of the fitted size, truncated,
                    // and the smallest qualifying pixel count becomes the bound. Continuing the
                    // example, 1920 >= 980 and 1080 >= 551, so 2,073,600 is kept.
                    if (sampleWidth >= (int) (point.x * 0.98F) && sampleHeight >= (int) (point.y * 0.98F) && samplePixels < maxSetNumItems) {
                        maxSetNumItems = samplePixels;
                    }
                }
            }
        }
        fq1 collector = new fq1();
        for (int i = 0; true; i += 1) {
            barrierReferences.getClass();
            if (i > 0) {
                return collector.A();
            }
            int sampleImageWidth = barrierReferences.c[i].p;
            int sampleImageHeight = barrierReferences.c[i].q;
            // If either side is -1 the size is unknown and the pixel count becomes -1, which fails
            // the bound test unless no bound was found.
            int sampleImagePixels = sampleImageWidth != -1 && sampleImageHeight != -1 ? sampleImageWidth * sampleImageHeight : -1;
            // With no bound every entry gets true; otherwise only known sizes at or under the
            // bound do. For example, 1280x720 (921,600) passes against 2,073,600, and the flag
            // goes into the rn2 with pageSize's value at the same index.
            boolean isPlaceholder = (maxSetNumItems == Integer.MAX_VALUE) || (sampleImagePixels != -1 && sampleImagePixels <= maxSetNumItems);
            int formatOrdinal = pageSize[i];
            collector.x(new rn2(pageIndex, barrierReferences, constraints,
                    formatOrdinal, isPlaceholder));
        }
    }

    @Override
    public final void c(Object result) {
        c21 owner = (c21) source;
        r21 response = (r21) result;
        // The h.c update and the h.d() check run under the owner's monitor, so a result in c and a
        // failure in y cannot interleave between them.
        synchronized (owner) {
            ((c21) this.source).h.c(response, (ie1) this.database);
            if (((c21) this.source).h.d()) {
                c21 current = (c21) this.source;
                current.a(current.h.a());
            }
        }
    }


    @Override
    public final void y(final Throwable error) {
        synchronized ((c21) this.source) {
            ((c21) this.source).h.b((ie1) this.database);
            if (((c21) this.source).h.d()) {
                final c21 current = (c21) this.source;
                current.a(current.h.a());
            }
        }
    }

    @Override
    public final z22 S_2() {
        // settings.getClass() throws if database is null. After that the delegate's z22 is built
        // and wrapped in an o50 with settings' c, p and q and an f41 tagged 5.
        final t50 settings = (t50) this.database;
        final h22 delegate = (h22) this.source;
        settings.getClass();
        final z22 created = delegate.S_2();
        final f41 callback = new f41(settings, 5);
        return new o50(settings.c, created, settings.p, settings.q, settings, callback);
    }

    @Override
    public final void e(final m70 target) throws RemoteException {
        target.N3("", (String)this.database, (Bundle)this.source);
    }

    public final List toList(final String s) {
        // A null string throws NullPointerException here, before any splitting. The pieces are
        // returned in an unmodifiable list, so callers cannot add or remove entries.
        s.getClass();
        final Iterator iterator = this.iterate(s);
        final ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    public final void execute() {
        // Needs source to hold a g20, as the type 4 constructors leave it. The dk1 task built
        // around this instance is handed to that g20.
        final dk1 task = new dk1(this);
        ((g20) this.source).a(task);
    }

    public final Iterator iterate(final CharSequence charSequence) {
        return ((ko1) this.source).f(this, charSequence);
    }
}
