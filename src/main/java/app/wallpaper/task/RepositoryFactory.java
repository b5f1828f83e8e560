/*
 * Kotlin no-argument function whose shared INSTANCE creates a new StickerRepositoryImpl each time
 * it is invoked. StickersTask passes it to lazy, so the repository is only made on first use.
 */
package app.wallpaper.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import data.sticker.StickerRepositoryImpl;

public final class RepositoryFactory extends Lambda implements Function0 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StickerRepositoryImpl();
    }
}
