/*
 * Builds a Graph API POST request that uploads an image to the "me/staging_resources" endpoint,
 * sending it as the single "file" parameter. A file-scheme Uri with a path is opened read-only as
 * a ParcelFileDescriptor. A content-scheme Uri is wrapped as it is. Any other Uri raises
 * InvalidUriException. The request is only constructed here, not executed, and the supplied
 * callback is handed to it.
 */
package app.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.internal.g0_2;
import com.facebook.internal.l0_2;

import core.HttpMethod;
import core.InvalidUriException;

import common.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class StagingResourceRequests {
    public static final GraphRequest createStagingRequest(
            AccessToken accessToken,
            Uri imageUri,
            l0_2 callback) throws FileNotFoundException {
        HttpMethod post = HttpMethod.POST;
        String path = imageUri.getPath();
        g0_2 behavior = g0_2.a;
        // A file Uri with a null path skips this branch and also fails the content check below, so
        // it ends in the exception.
        if (StringUtils.isEqual("file", imageUri.getScheme()) && path != null) {
            File file = new File(path);
            // Throws FileNotFoundException when the file cannot be opened, before any request is
            // built.
            ParcelFileDescriptor descriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            GraphRequest.ParcelableResourceWithMimeType resource =
                    new GraphRequest.ParcelableResourceWithMimeType<>(descriptor);
            Bundle parameters = new Bundle(1);
            parameters.putParcelable("file", resource);
            return new GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    parameters,
                    post,
                    callback,
                    32);
        }
        if (StringUtils.isEqual("content", imageUri.getScheme())) {
            GraphRequest.ParcelableResourceWithMimeType resource =
                    new GraphRequest.ParcelableResourceWithMimeType<>(imageUri);
            Bundle parameters = new Bundle(1);
            parameters.putParcelable("file", resource);
            return new GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    parameters,
                    post,
                    callback,
                    32);
        }
        throw new InvalidUriException("The image Uri must be either a file:// or content:// Uri");
    }
}
