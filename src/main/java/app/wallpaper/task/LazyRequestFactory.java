/*
 * A zero-argument Kotlin function that builds a new StickerRepositoryImpl on each invoke.
 * StickerDetailTask passes the shared INSTANCE to lazy so the repository is created on first use.
 */
package app.wallpaper.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import data.sticker.StickerRepositoryImpl;

public final class LazyRequestFactory extends Lambda implements Function0 {
    public static final LazyRequestFactory INSTANCE = new LazyRequestFactory();

    public LazyRequestFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new StickerRepositoryImpl();
    }
}
