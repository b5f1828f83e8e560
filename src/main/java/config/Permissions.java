package config;

import android.Manifest;

/** The permissions the picture pickers ask for: reading the user's pictures. */
public final class Permissions {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private Permissions() {
    }
}
