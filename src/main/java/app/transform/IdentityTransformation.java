/*
 * Transformation that returns the given resource unchanged at any size; one shared INSTANCE is
 * built in the static initializer, and it adds nothing to the disk cache key.
 */
package app.transform;

import imageresource.Resource;

import com.bumptech.glide.i_2;

import java.security.MessageDigest;

import imageload.Transformation;

public final class IdentityTransformation<T> implements Transformation<T> {

    public static final IdentityTransformation INSTANCE;

    @Override
    public Resource transform(i_2 context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    static {
        INSTANCE = new IdentityTransformation();
    }
}
