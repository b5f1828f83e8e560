package model;

import java.io.File;

/* Stand-in for the Facebook SDK's on-device ML file store: one folder under the temp directory. */
public final class ModelFiles {
    public static final ModelFiles INSTANCE = new ModelFiles();

    private ModelFiles() {
    }

    public static File getModelDirectory() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "facebook_ml");
        dir.mkdirs();
        return dir;
    }
}
