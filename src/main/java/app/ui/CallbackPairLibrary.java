package app.ui;

import app.wallpaper.task.RandomWallPaperTask;
import app.network.ApiServiceProvider;
import com.applovin.exoplayer2.ResultPayloadMapper;
import java.util.Map;
import rx.functions.Func1;
import listeners.ActionQueue;

/*
 * Library lambda that R8 merged into CallbackPair, kept apart from the app's random-wallpaper request: the embedded ExoPlayer's listener event. No app code creates it.
 */
final class CallbackPairLibrary implements ActionQueue.Callback {

    public final void invoke(Object obj) {
        ((ScreenTarget) obj).onPairedEvent();
    }
}
