/*
 * Receiver lambda that configures a ResultHolder for the state query: it only assigns block, a
 * StateLoopSuspend built from the captured service and query id, and leaves onSuccess and
 * onFailure as the holder already has them.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.melrilor.MakePhotoQueryStateService;

import app.utils.ResultHolder;

/**
 * 配置状态查询任务的 Lambda：
 * (ResultHolder) -> Unit
 */
public final class QueryStateLauncher extends Lambda implements Function1 {
  public final MakePhotoQueryStateService service;
  public final String queryId;

  public QueryStateLauncher(MakePhotoQueryStateService service, String queryId) {
    super(1);
    this.service = service;
    this.queryId = queryId;
  }

  @Override
  public Object invoke(Object p1) {
    ResultHolder rxRun = (ResultHolder) p1;
        Intrinsics.checkNotNullParameter(rxRun, "$this$rxRun");
        rxRun.block = new StateLoopSuspend(service, queryId, null);
        return Unit.INSTANCE;
    }
}
