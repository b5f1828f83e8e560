/*
 * Observer for the submit result on a MakePhotoView. It stores the result and dismisses the
 * loading dialog, then either reports failure and finishes the activity, or starts the countdown,
 * seeds the grid with one placeholder per expected image, records the estimated time in
 * MakePhotoHelper.retryCounts and starts the state query.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.base.aicreater.R;
import com.base.aicreater.bean.FusedImageBean;
import com.base.telrevo.bean.SubmitMakePhotoResBean;
import com.base.aicreater.module.melrilor.MakePhotoView;

import app.facedialog.LoadingDialog;

import java.util.ArrayList;

import app.misc.AppConfig;

import ai.multitype.MultiTypeAdapter;

import app.common.ToastUtil;

/**
 * 提交结果回调：结果为空或制作失败时提示并关闭页面，
 * 否则更新倒计时与占位图，并开始查询制作状态。
 */
public final class SubmitResultUpdater extends Lambda implements Function1, androidx.lifecycle.Observer {
  public final MakePhotoView view;

  public SubmitResultUpdater(MakePhotoView view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object invoke(Object p1) {
    SubmitMakePhotoResBean result = (SubmitMakePhotoResBean) p1;
    view.submitResult = result;
        view.getLoadingDialog().dismiss();
        // The page finishes when the result is null or its dealStatus is exactly 2; a null
        // dealStatus or any other value, for example 1, keeps it open.
        boolean shouldFinish = true;
        SubmitMakePhotoResBean res = view.submitResult;
        if (res != null) {
            Integer status = res.getDealStatus();
            if (status == null || status.intValue() != 2) {
                shouldFinish = false;
            }
        }
        if (shouldFinish) {
            String msg = view.activity.getString(R.string.string_making_photo_fail_and_retry);
            Intrinsics.checkNotNullExpressionValue(msg, "activity.getString(R.str…ing_photo_fail_and_retry)");
            ToastUtil.show(msg);
            if (AppConfig.tracker != null) {
                TrackerAndResultMapper.logEvent(null, "photo_production_fail");
            }
            if (AppConfig.tracker != null) {
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("message", "make failed"));
                TrackerAndResultMapper.logEvent(bundle, "submit_make_photo_failed");
            }
            view.activity.finish();
        } else {
            // A missing estimatedTime counts as 0, so the countdown still gets a value.
            int estimatedTime = 0;
            Integer t = result != null ? result.getEstimatedTime() : null;
            if (t != null) {
                estimatedTime = t;
            }
            view.updateCountdown(estimatedTime);
            // A missing imageCount means one placeholder, and a count of 0 or below leaves the
            // grid empty; for example imageCount 4 gives four blank FusedImageBean items.
            int count = 1;
            Integer c = result != null ? result.getImageCount() : null;
            if (c != null) {
                count = c;
            }
            // 每张待生成的图片先放一个占位项
            ArrayList<Object> placeholders = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                placeholders.add(new FusedImageBean());
            }
            MultiTypeAdapter adapter = view.adapter;
            if (adapter != null) {
                // Items are replaced, not appended, and notifyDataSetChanged then redraws the
                // whole grid from the new list.
                adapter.items = placeholders;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            view.batchId = result != null ? result.getBatchId() : null;
            String batchId = view.batchId;
            res = view.submitResult;
            // Without both a stored result and a batch id no state query is started, and the grid
            // keeps its placeholders.
            if (res == null || batchId == null) return Unit.INSTANCE;
            Integer delayMsInt = res.getEstimatedTime();
            if (delayMsInt != null) {
                int delaySeconds = delayMsInt.intValue();
                // The estimated time is stored under the batch id before queryMakePhotoState runs;
                // for example estimatedTime 30 with batch id b stores 30 under b.
                MakePhotoHelper.retryCounts.put(batchId, delaySeconds);
            }
            view.queryMakePhotoState();
        }
        return Unit.INSTANCE;
    }

  @Override
  public void onChanged(Object value) {
    invoke(value);
  }
}
