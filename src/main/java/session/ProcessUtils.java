/*
 * Lists the app's own running processes and picks out the current one. listProcesses filters the
 * ActivityManager's running processes to the app's uid and turns each into a ProcessDetails,
 * flagging the one whose name equals the app's default process name. currentProcess searches that
 * list for its own pid and, when it is absent, builds a record from resolveProcessName, which
 * tries newer platform calls before oc.i_2.a.
 */
package session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtils {
    public static ArrayList listProcesses(Context context) {
        ArrayList processList;
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object processObj = context.getSystemService("activity");
        // A missing ActivityManager or a null process list takes the first branch below instead of
        // failing.
        ActivityManager activityManager = processObj instanceof ActivityManager ? (ActivityManager) processObj : null;
        List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (runningApps == null) {
            processList = ho.s_2.U(ho.u_2.a);
        } else {
            processList = ho.s_2.U(runningApps);
        }
        ArrayList list = new ArrayList();
        for (Object element : processList) {
            Object runningAppProcess = element;
            // Keeps only entries with the app's uid, so processes of other apps are dropped before
            // mapping.
            if (((ActivityManager.RunningAppProcessInfo) runningAppProcess).uid == uid) {
                list.add(element);
            }
        }
        Collection collection = list;
        List destination = new ArrayList(ho.m_2.K(collection));
        Iterator iterator = collection.iterator();
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) item;
            so.j_2.e(runningAppProcessInfo.processName, "runningAppProcessInfo.processName");
            int pid2 = runningAppProcessInfo.pid;
            int importance = runningAppProcessInfo.importance;
            // True only for an exact name match: with default name app, a process named app:sync
            // is listed with false.
            boolean isDefaultProcess = so.j_2.a(runningAppProcessInfo.processName, processName);
            destination.add(new ProcessDetails(pid2, importance, runningAppProcessInfo.processName, isDefaultProcess));
        }
        return (ArrayList) destination;
    }

    public static ProcessDetails currentProcess(Context applicationContext) {
        Object processName;
        int pid = Process.myPid();
        Iterator iterator = listProcesses(applicationContext).iterator();
        // Linear search for the current pid; the element variable ends as null when no entry
        // matches.
        do {
            if (!iterator.hasNext()) {
                processName = null;
                break;
            }
            processName = iterator.next();
            if (((ProcessDetails) processName).pid == pid) {
                break;
            }
        } while (true);
        ProcessDetails processDetails = (ProcessDetails) processName;
        if (processDetails == null) {
            // The fallback uses importance 0 and isDefaultProcess false even when the resolved
            // name is the default one.
            return new ProcessDetails(pid, 0, resolveProcessName(), false);
        }
        return processDetails;
    }

    public static String resolveProcessName() {
        String processName;
        // API level 33 and up asks Process, 28 and up asks Application, which may return null;
        // otherwise oc.i_2.a is tried, and a null from it becomes an empty string.
        if (Build.VERSION.SDK_INT >= 33) {
            String processName2 = Process.myProcessName();
            so.j_2.e(processName2, "myProcessName()");
            return processName2;
        }
        if (Build.VERSION.SDK_INT >= 28 && (processName = Application.getProcessName()) != null) {
            return processName;
        }
        String readProcessName = oc.i_2.a();
        if (readProcessName == null) {
            return "";
        }
        return readProcessName;
    }
}
