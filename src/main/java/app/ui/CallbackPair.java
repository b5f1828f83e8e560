package app.ui;

import app.wallpaper.task.RandomWallPaperTask;

import app.network.ApiServiceProvider;

import com.applovin.exoplayer2.ResultPayloadMapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * An rx Func1 that fetches with the stored params. (The library lambda R8 merged in stands apart
 * in CallbackPairLibrary.)
 */
public final class CallbackPair implements Func1 {
    public final Object owner;
    public final Object params;

    @Override
    public final Object call(Object obj) {
        RandomWallPaperTask task = (RandomWallPaperTask) this.owner;
        Map map = (Map) this.params;
        Map input = (Map) obj;
        // Throws NullPointerException here if the task's repository is null, before any fetch
        // starts.
        task.request.getClass();
        return ApiServiceProvider.getApiService().getRandomWallpaper(map).flatMap(new ResultPayloadMapper(10));
    }

    public CallbackPair(Object owner, Object params) {
        this.owner = owner;
        this.params = params;
    }

}
