package app.wallpaper.task;

import app.functions.InitializerFunction;
import app.reflect2.LambdaBase;
import data.sticker.StickerRepositoryImpl;

/**
 * Shared initializer for lazy holders. Every invoke builds a new repository instead of reusing
 * one.
 */
public final class RepositoryFactory extends LambdaBase implements InitializerFunction {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StickerRepositoryImpl();
    }
}
