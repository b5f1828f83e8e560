package com.belbera.customizechanger;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** The phone's picture album (MediaStore's images, which Robolectric does not hold): pictures written to files, served as the media provider serves them. */
public final class DeviceAlbum extends ContentProvider {
    static final List<Object[]> rows = new ArrayList<>();

    /** Empties the album and puts the media provider in place (needs @GraphicsMode(NATIVE) for real picture files). */
    public static void setUp() {
        rows.clear();
        // one shared storage, as on a phone: its public Pictures/Movies folders are where relative_paths land
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        Robolectric.setupContentProvider(DeviceAlbum.class, MediaStore.AUTHORITY);
    }

    /** A WIDTHxHEIGHT picture of random pixels (a photo's file size) in DIR/ALBUM, listed in the album; returns its file. */
    public static File add(File dir, String album, int width, int height) throws IOException {
        File file = new File(new File(dir, album), "pic" + (rows.size() + 1) + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        Random random = new Random(rows.size());
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows.add(new Object[] {(long) rows.size() + 1, file.getAbsolutePath(), file.length(), file.getName(),
                System.currentTimeMillis() / 1000 + rows.size(), "image/png", width, height, file.getName()});
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = {"_id", "_data", "_size", "title", "date_added", "mime_type", "width", "height", "_display_name"};
        MatrixCursor cursor = new MatrixCursor(columns);
        String last = uri.getLastPathSegment();
        for (int i = rows.size() - 1; i >= 0; i--) { // newest first
            if (!last.matches("\\d+") || rows.get(i)[0].equals(Long.parseLong(last))) {
                cursor.addRow(rows.get(i));
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (Object[] row : rows) {
            if (row[0].equals(Long.parseLong(uri.getLastPathSegment()))) {
                File file = new File((String) row[1]);
                file.getParentFile().mkdirs();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // a new picture goes where the media provider puts it: the shared storage's relative_path/_display_name
        File file = new File(new File(android.os.Environment.getExternalStorageDirectory(), values.getAsString("relative_path")),
                values.getAsString("_display_name"));
        rows.add(new Object[] {(long) rows.size() + 1, file.getAbsolutePath(), 0L, file.getName(),
                System.currentTimeMillis() / 1000, values.getAsString("mime_type"), 0, 0, file.getName()});
        return android.content.ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
