package app.core;

import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadAndWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.db.converter.TagConverter;

import ads.DirUtils;
import app.db.dao.WallpaperListDao;
import br.d_2;
import app.misc.e0_2;
import app.misc.e2_2;
import app.dispatch.w_2;
import app.dispatch.y_2;
import o.f_2;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadWallpaperDao implements w00, h22, ut1, o81, nn2, WallpaperListDao {
    public final int type;
    public Object source;
    public Object database;

    public DownloadWallpaperDao(int type) {
        this.type = type;
        if (type != 9) {
            source = BigInteger.ONE;
            database = "0";
            return;
        }
        database = new AtomicInteger();
        source = new AtomicInteger();
    }

    public DownloadWallpaperDao(Object database, int type, Object source) {
        this.type = type;
        this.database = database;
        this.source = source;
    }

    public DownloadWallpaperDao(g20 source) {
        this.type = 4;
        this.source = source;
    }

    public DownloadWallpaperDao(c21 owner, ie1 config) {
        this.type = 3;
        this.source = owner;
        this.database = config;
    }

    public DownloadWallpaperDao(ko1 source) {
        this.type = 5;
        wn1 defaultValue = wn1.a;
        this.source = source;
        this.database = defaultValue;
    }

    public DownloadWallpaperDao(MWDataBase database) {
        this.type = 10;
        this.source = new TagConverter();
        this.database = database;
    }

    public static DownloadWallpaperDao create(final un1 value) {
        return new DownloadWallpaperDao(new d1_2(value, 11));
    }

    @Override
    public final void a(Object errorrelease) {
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
                    if (scaledByHeight >= scaledByWidth) {
                        int unused = vm1.a;
                        point = new Point(targetWidth, (scaledByWidth + sampleWidth - 1) / sampleWidth);
                    } else {
                        int unused = vm1.a;
                        point = new Point((scaledByHeight + sampleHeight - 1) / sampleHeight, targetHeight);
                    }
                    int samplePixels = sampleWidth * sampleHeight;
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
            int sampleImagePixels = sampleImageWidth != -1 && sampleImageHeight != -1 ? sampleImageWidth * sampleImageHeight : -1;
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
        synchronized (owner) {
            ((c21) this.source).h.c(response, (ie1) this.database);
            if (((c21) this.source).h.d()) {
                c21 current = (c21) this.source;
                current.a(current.h.a());
            }
        }
    }

    @Override
    public final ArrayList getAll() {
        final y_2 acquire = y_2.d(0, "SELECT * FROM download_table order by time desc");
        ((w_2) this.database).b();
        ((w_2)this.database).c();
        try {
            final Cursor cursor = d_2.g((w_2) this.database, acquire, true);
            try {
                final int idColumn = e0_2.x(cursor, "");
                final int wallpaperIdColumn = e0_2.x(cursor, "dWallpaperId");
                final int syncColumn = e0_2.x(cursor, "isSync");
                final int timeColumn = e0_2.x(cursor, "time");
                final f_2 longSparseArray = new f_2<>();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(wallpaperIdColumn)) {
                        longSparseArray.i(cursor.getLong(wallpaperIdColumn), null);
                    }
                }
                cursor.moveToPosition(-1);
                this.loadWallpapers(longSparseArray);
                final ArrayList<DownloadAndWallpaperBean> list = new ArrayList<DownloadAndWallpaperBean>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DownloadBean downloadBean;
                    if (cursor.isNull(idColumn) && cursor.isNull(wallpaperIdColumn) && cursor.isNull(syncColumn) && cursor.isNull(timeColumn)) {
                        downloadBean = null;
                    }
                    else {
                        downloadBean = new DownloadBean();
                        downloadBean.setId(cursor.getLong(idColumn));
                        downloadBean.setWallpaperId(cursor.getLong(wallpaperIdColumn));
                        downloadBean.setSync(cursor.getInt(syncColumn) != 0);
                        downloadBean.setTime(cursor.getLong(timeColumn));
                    }
                    DBWallpaperBean dbWallpaperBean;
                    if (cursor.isNull(wallpaperIdColumn)) {
                        dbWallpaperBean = null;
                    }
                    else {
                        dbWallpaperBean = (DBWallpaperBean)longSparseArray.f(cursor.getLong(wallpaperIdColumn), null);
                    }
                    final DownloadAndWallpaperBean downloadAndWallpaperBean = new DownloadAndWallpaperBean();
                    downloadAndWallpaperBean.downloadBean = downloadBean;
                    downloadAndWallpaperBean.wallpaperBean = dbWallpaperBean;
                    list.add(downloadAndWallpaperBean);
                }
                ((w_2)this.database).p();
                return list;
            }
            finally {
                cursor.close();
                acquire.e();
            }
        }
        finally {
            ((w_2)this.database).k();
        }
    }

    public final void loadWallpapers(final f_2 longSparseArray) {
        if (longSparseArray.g()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys.
        if (longSparseArray.m() > 999) {
            f_2 longSparseArray2 = new f_2<>(999);
            int n = 0;
            for (int m = longSparseArray.m(), i = 0; i < m; ++i) {
                longSparseArray2.i(longSparseArray.h(i), null);
                if (++n == 999) {
                    this.loadWallpapers(longSparseArray2);
                    longSparseArray.j(longSparseArray2);
                    longSparseArray2 = new f_2<>(999);
                    n = 0;
                }
            }
            if (n > 0) {
                this.loadWallpapers(longSparseArray2);
                longSparseArray.j(longSparseArray2);
            }
            return;
        }
        final StringBuilder builder = DirUtils.newBuilder("SELECT `wallpaperId`,`imageSetId`,`categoryCode`,`preUrl`,`url`,`movUrl`,`type`,`high`,`width`,`name`,`isVip`,`isShowAd`,`source`,`isCollection`,`collect`,`creatorId`,`creatorAvatar`,`tags`,`transparent`,`isFollow` FROM `wallpaper_table` WHERE `wallpaperId` IN (");
        final int count = longSparseArray.m();
        e2_2.c(count, builder);
        builder.append(")");
        final y_2 acquire = y_2.d(0 + count, builder.toString());
        int argIndex = 1;
        for (int j = 0; j < longSparseArray.m(); ++j) {
            acquire.k0(argIndex, longSparseArray.h(j));
            ++argIndex;
        }
        final Cursor cursor = d_2.g((w_2) this.database, acquire, false);
        try {
            final int column = e0_2.w(cursor, "wallpaperId");
            if (column == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(column)) {
                    final long wallpaperId = cursor.getLong(column);
                    if (!longSparseArray.d(wallpaperId)) {
                        continue;
                    }
                    final DBWallpaperBean dbWallpaperBean = new DBWallpaperBean();
                    dbWallpaperBean.setId(cursor.getLong(0));
                    dbWallpaperBean.setImageSetId(cursor.getInt(1));
                    String categoryCode;
                    if (cursor.isNull(2)) {
                        categoryCode = null;
                    }
                    else {
                        categoryCode = cursor.getString(2);
                    }
                    dbWallpaperBean.setCategoryCode(categoryCode);
                    String preUrl;
                    if (cursor.isNull(3)) {
                        preUrl = null;
                    }
                    else {
                        preUrl = cursor.getString(3);
                    }
                    dbWallpaperBean.setPreUrl(preUrl);
                    String url;
                    if (cursor.isNull(4)) {
                        url = null;
                    }
                    else {
                        url = cursor.getString(4);
                    }
                    dbWallpaperBean.setUrl(url);
                    String movUrl;
                    if (cursor.isNull(5)) {
                        movUrl = null;
                    }
                    else {
                        movUrl = cursor.getString(5);
                    }
                    dbWallpaperBean.setMovUrl(movUrl);
                    String type;
                    if (cursor.isNull(6)) {
                        type = null;
                    }
                    else {
                        type = cursor.getString(6);
                    }
                    dbWallpaperBean.setType(type);
                    dbWallpaperBean.setHigh(cursor.getInt(7));
                    dbWallpaperBean.setWidth(cursor.getInt(8));
                    String name;
                    if (cursor.isNull(9)) {
                        name = null;
                    }
                    else {
                        name = cursor.getString(9);
                    }
                    dbWallpaperBean.setName(name);
                    boolean vip;
                    if (cursor.getInt(10) != 0) {
                        vip = true;
                    }
                    else {
                        vip = false;
                    }
                    dbWallpaperBean.setVip(vip);
                    boolean showAd;
                    if (cursor.getInt(11) != 0) {
                        showAd = true;
                    }
                    else {
                        showAd = false;
                    }
                    dbWallpaperBean.setShowAd(showAd);
                    String source;
                    if (cursor.isNull(12)) {
                        source = null;
                    }
                    else {
                        source = cursor.getString(12);
                    }
                    dbWallpaperBean.setSource(source);
                    boolean isCollection;
                    if (cursor.getInt(13) != 0) {
                        isCollection = true;
                    }
                    else {
                        isCollection = false;
                    }
                    dbWallpaperBean.setCollection(isCollection);
                    dbWallpaperBean.setCollect(cursor.getInt(14));
                    dbWallpaperBean.setCreatorId(cursor.getInt(15));
                    String creatorAvatar;
                    if (cursor.isNull(16)) {
                        creatorAvatar = null;
                    }
                    else {
                        creatorAvatar = cursor.getString(16);
                    }
                    dbWallpaperBean.setCreatorAvatar(creatorAvatar);
                    String s;
                    if (cursor.isNull(17)) {
                        s = null;
                    }
                    else {
                        s = cursor.getString(17);
                    }
                    dbWallpaperBean.setTags(((TagConverter)this.source).toTags(s));
                    dbWallpaperBean.setTransparent(cursor.getInt(18));
                    dbWallpaperBean.setIsFollow(cursor.getInt(19));
                    longSparseArray.i(wallpaperId, dbWallpaperBean);
                }
            }
        }
        finally {
            cursor.close();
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
        s.getClass();
        final Iterator iterator = this.iterate(s);
        final ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    public final void execute() {
        final dk1 task = new dk1(this);
        ((g20) this.source).a(task);
    }

    public final Iterator iterate(final CharSequence charSequence) {
        return ((ko1) this.source).f(this, charSequence);
    }
}
