package app.wallpaper.task;

import app.reflect2.LambdaBase;
import data.sticker.StickerRepositoryImpl;
import function.InitializerFunction;

/**
 * Factory for lazyApi. Each invoke() returns a new StickerRepositoryImpl.
 */
public final class LazyRequestFactory extends LambdaBase implements InitializerFunction {
    public static final LazyRequestFactory INSTANCE = new LazyRequestFactory();

    public LazyRequestFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new StickerRepositoryImpl();
    }
}
