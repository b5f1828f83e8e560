/*
 * Coroutine body started by BaseReport.report() that merges pending report files and uploads them
 * in one request. invokeSuspend reads each file as a JSON list of ReportBean, concatenates all the
 * lists, serializes the result and sends it with a DownloadTask request. The callback deletes the
 * batch only on success. create and invoke follow the coroutine contract: each start builds a
 * fresh instance with the same files and report and runs its body.
 */
package com.belbera.customizechanger.utils.customreport;

import app.wallpaper.task.DownloadTask;


import app.request.ApiRequest;

import callback.CallbackWrapper;
import callback.ResultCallback;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.bean.ReportBean;

import kotlin.Unit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import app.common.JsonUtils2;

@DebugMetadata(
   c = "com.belbera.customizechanger.utils.customreport.BaseReport$report$1",
   f = "BaseReport.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The batch chosen by report(), which is also exactly the set deleted after a successful
   // upload.
   public final List<File> files;
   public final BaseReport report;

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh coroutine through create and runs its body, which has no suspension points
      // and so finishes in this one call.
      return ((ReportCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ReportCoroutine(this.files, this.report, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Example: two files that each hold the three view, click and detail entries merge into a
         // list of six entries, in file order.
         ArrayList<ReportBean> datas = new ArrayList<>();
         for (File file : this.files) {
            FileReader reader = new FileReader(file);
            try {
               List tmpData = JsonUtils2.fromJsonType(kotlin.io.TextStreamsKt.readText(reader), new TypeToken<List<? extends ReportBean>>() {
               });
               datas.addAll(tmpData);
            } catch (Exception e) {
               // A file with bad JSON is skipped here but stays in files, so it is still deleted
               // after a successful upload.
               e.printStackTrace();
            } finally {
               // The reader is closed whether or not parsing succeeded.
               try {
                  reader.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
         }

         String jsonData = JsonUtils2.toJson(datas);
         final List<File> files = this.files;
         ApiRequest request = new DownloadTask();
         request.setParams(jsonData, jsonData);
         request.execute(new CallbackWrapper(new ResultCallback() {
            // The empty failure handler leaves the files under their "unreport" names, so the next
            // report() sends them again.
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
               Iterator<File> iterator = files.iterator();

               while (iterator.hasNext()) {
                  // The result of delete is ignored, so a file that cannot be deleted is sent
                  // again next time.
                  iterator.next().delete();
               }
            }
         }));
         return Unit.INSTANCE;
      } catch (FileNotFoundException e) {
         // Only opening a file raises this; it is rethrown unchecked and ends the coroutine before
         // any upload.
         throw sneakyThrow(e);
      }
   }

   public ReportCoroutine(List<? extends File> files, BaseReport report, Continuation<? super ReportCoroutine> completion) {
      // Arity 2 matches Function2, which takes the scope and the continuation.
      super(2, (Continuation) completion);
      this.files = (List<File>) files;
      this.report = report;
   }

   // 不声明受检异常，原样抛出
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
