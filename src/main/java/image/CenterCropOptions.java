package image;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's centre crop, under the name the cover editor gives it. */
public final class CenterCropOptions extends CenterCrop {
}
