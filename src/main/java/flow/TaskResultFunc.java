package flow;

import java.util.Map;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;
import rx.Observable;
import rx.functions.Func1;

/**
 * Merged request step (new TaskResultFunc(task, kind, params)) run after a delay step. Kind 7
 * (DelayedWallPaperTask): one page of wallpapers for the query map, unwrapped from the server's
 * ResultData.
 */
public final class TaskResultFunc implements Func1 {
    public final Object task;
    public final int kind;
    public final Object params;

    public TaskResultFunc(Object task, int kind, Object params) {
        this.task = task;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object call(Object ignored) {
        return ApiServiceProvider.getApiService().getWallpaper((Map<String, String>) params).flatMap(new LoginChecker());
    }
}
