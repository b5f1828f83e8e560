/*
 * Static helpers for an Android app: opening a fitting permission settings screen for the detected
 * ROM, Guava-style index checks with descriptive messages, typed reads from a database Cursor,
 * sorted-array binary search, small collection and array helpers, and analytics event logging. The
 * index checks share outOfBoundsMessage to word their errors. The class also implements rx Func1,
 * so an instance can unwrap a ResultData into an Observable of its WallPaper.
 */
package app.misc;

import android.content.pm.PackageManager;
import app.common.RomUtils;
import app.report.EventReporter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WallPaper;
import com.google.common.base.Strings;

import androidx.core.app.ActivityCompat;

import kotlin.collections.CollectionsKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Blob;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import rx.Observable;
import rx.functions.Func1;

public class MiscUtils implements Func1
{
   public static final MiscUtils INSTANCE;
   /**
    * Shared zero-length arrays; an empty array has no elements to change, so one instance can be
    * handed out everywhere.
    */
   public static final int[] EMPTY_INT_ARRAY;
   public static final long[] EMPTY_LONG_ARRAY;
   public static final Object[] EMPTY_OBJECT_ARRAY;
   /**
    * A second instance separate from INSTANCE; the class holds no instance state, so both behave
    * the same.
    */
   public static final MiscUtils secondaryInstance;

   static
   {
      MiscUtils instance = new MiscUtils();
      INSTANCE = instance;
      EMPTY_INT_ARRAY = new int[0];
      EMPTY_LONG_ARRAY = new long[0];
      EMPTY_OBJECT_ARRAY = new Object[0];
      secondaryInstance = new MiscUtils();
   }

   /**
    * Picks a permission screen by comparing the ROM name RomUtils reports with the first entry of
    * each vendor name list, in a fixed order. Within a branch it tries candidate activities in
    * turn, keeping the first one canResolveIntent finds and falling back to the last candidate
    * without checking it. A ROM matching no list gets the standard app details settings for this
    * package.
    */
   public static void openPermissionSettings(Activity activity) {
      Intent intent;
      if (RomUtils.huaweiNames[0].equals(RomUtils.getInstance().name)) {
         intent = new Intent();
         intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
         // An empty branch keeps the component just set; only an unresolvable target moves on to
         // the next candidate.
         if (canResolveIntent(activity, intent)) {
            ;
         } else {
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
            if (canResolveIntent(activity, intent)) {
               ;
            } else {
               intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity"));
            }
         }
      } else if (RomUtils.xiaomiNames[0].equals(RomUtils.getInstance().name)) {
         intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
         intent.putExtra("extra_pkgname", activity.getPackageName());
         if (canResolveIntent(activity, intent)) {
            ;
         } else {
            intent.setPackage("com.miui.securitycenter");
            if (canResolveIntent(activity, intent)) {
               ;
            } else {
               intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            }
         }
      } else if (RomUtils.romNames[0].equals(RomUtils.getInstance().name)) {
         intent = new Intent();
         intent.putExtra("packageName", activity.getPackageName());
         intent.setClassName("com.color.safecenter", "com.color.safecenter.permission.floatwindow.FloatWindowListActivity");
         if (canResolveIntent(activity, intent)) {
            ;
         } else {
            intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity");
            if (canResolveIntent(activity, intent)) {
               ;
            } else {
               intent.setClassName("com.oppo.safe", "com.oppo.safe.permission.PermissionAppListActivity");
            }
         }
      } else if (RomUtils.vivoNames[0].equals(RomUtils.getInstance().name)) {
         intent = new Intent();
         intent.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager");
         intent.putExtra("packagename", activity.getPackageName());
         if (canResolveIntent(activity, intent)) {
            ;
         } else {
            intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"));
         }
      } else if (RomUtils.meizuNames[0].equals(RomUtils.getInstance().name)) {
         intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
         intent.putExtra("packageName", activity.getPackageName());
         // This branch sets its component directly with no resolve check; a missing target is
         // handled by the catch below.
         intent.setComponent(new ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity"));
      } else {
         intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.fromParts("package", activity.getPackageName(), (String)null));
      }

      // If starting the chosen screen throws, for example because no activity matches, the app
      // details settings screen is started instead with the same request code, so the caller's
      // result handling sees one code either way.
      try {
         ActivityCompat.startActivityForResult(activity, intent, 4098, (Bundle)null);
      } catch (Exception e) {
         intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.fromParts("package", activity.getPackageName(), (String)null));
         ActivityCompat.startActivityForResult(activity, intent, 4098, (Bundle)null);
      }

   }

   /**
    * Requires 0 <= index < size. A negative index is reported before size is examined; otherwise a
    * negative size throws IllegalArgumentException instead. Example: index 5, size 3 gives "index
    * (5) must be less than size (3)".
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
         } else {
            if (size < 0) {
               StringBuilder builder = new StringBuilder();
               builder.append("negative size: ");
               builder.append(size);
               throw new IllegalArgumentException(builder.toString());
            }

            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Requires 0 <= start <= end <= size. The message names the first bad bound, with start checked
    * before end. Example: start 2, end 1, size 5 passes both range checks, so the message says end
    * is less than start.
    */
   public static void checkFromToIndex(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
            } else {
               message = outOfBoundsMessage(end, size, "end index");
            }
         } else {
            message = outOfBoundsMessage(start, size, "start index");
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Builds the message for an index outside [0, size], reusing the description argument to hold
    * the result. Example: index 6, size 5, "start index" gives "start index (6) must not be
    * greater than size (5)". A negative size throws instead of returning, but only when the index
    * itself is not negative.
    */
   public static String outOfBoundsMessage(int index, int size, String description) {
      if (index < 0) {
         description = Strings.lenientFormat("%s (%s) must not be negative", description, index);
      } else {
         if (size < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("negative size: ");
            builder.append(size);
            throw new IllegalArgumentException(builder.toString());
         }

         description = Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
      }

      return description;
   }

   /**
    * Zero is allowed and yields an empty array; a negative capacity throws
    * IllegalArgumentException before any allocation.
    */
   public static final Object[] newObjectArray(int capacity) {
      boolean valid;
      if (capacity >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (valid) {
         Object[] array = new Object[capacity];
         return array;
      } else {
         throw new IllegalArgumentException("capacity must be non-negative.".toString());
      }
   }

   /**
    * Chooses a form by size: an empty list, a one-element list built from the first element, or,
    * for two or more elements, the same ArrayList trimmed and returned as is, so later changes
    * through the caller's reference show in the result.
    */
   public static final List toReadOnlyList(ArrayList list) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
      int size = list.size();
      Object result;
      if (size != 0) {
         if (size != 1) {
            list.trimToSize();
            result = list;
         } else {
            result = CollectionsKt.listOf(CollectionsKt.first(list));
         }
      } else {
         result = CollectionsKt.emptyList();
      }

      return (List)result;
   }

   /**
    * Returns the column's value converted to the type of defaultValue, which acts both as the type
    * selector and as the fallback. A missing column makes getColumnIndexOrThrow throw
    * IllegalArgumentException, caught below, and any column type outside the four listed returns
    * the default.
    */
   public static Object getCursorValue(Cursor cursor, String columnName, Object defaultValue) {
      try {
         int columnIndex = cursor.getColumnIndexOrThrow(columnName);
         int type = cursor.getType(columnIndex);
         // column types: 1 integer, 2 float, 3 string, 4 blob
         if (type != 1 && type != 2 && type != 3 && type != 4) {
            return defaultValue;
         }

         // Text is parsed into the default's boxed type, and unparsable text returns the default.
         // Example: "42" with a Long default gives 42L; "abc" gives the default.
         if (type == 3) {
            String string = cursor.getString(columnIndex);

            try {
               if (defaultValue instanceof String) {
                  return string;
               }

               if (defaultValue instanceof Long) {
                  return Long.valueOf(string);
               }

               if (defaultValue instanceof Integer) {
                  return Integer.valueOf(string);
               }

               if (defaultValue instanceof Double) {
                  return Double.valueOf(string);
               }

               if (defaultValue instanceof Float) {
                  return Float.valueOf(string);
               }
            } catch (NumberFormatException e) {
               return defaultValue;
            }
         }

         // Integer and text columns can be read as long or int directly by the cursor.
         if (type == 1 || type == 3) {
            if (defaultValue instanceof Long) {
               return cursor.getLong(columnIndex);
            } else if (defaultValue instanceof Integer) {
               return cursor.getInt(columnIndex);
            }
         }

         // Anything but a blob can be read as float or double; an integer column with a Double
         // default, for instance, goes through getDouble.
         if (type != 4) {
            if (defaultValue instanceof Float) {
               return cursor.getFloat(columnIndex);
            }

            if (defaultValue instanceof Double) {
               return cursor.getDouble(columnIndex);
            }
         }

         // A byte[] default reads the raw blob; any other pairing that matched nothing above
         // returns the default unchanged, such as a float column asked for a Long.
         if (defaultValue instanceof byte[]) {
            return cursor.getBlob(columnIndex);
         }

         return defaultValue;
      } catch (IllegalArgumentException e) {
         return defaultValue;
      }
   }

   /**
    * True when at least one activity matches; MATCH_DEFAULT_ONLY limits the query to activities
    * accepting the default category, as implicit startActivity calls require.
    */
   public static boolean canResolveIntent(Context context, Intent intent) {
      boolean resolvable;
      if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
         resolvable = true;
      } else {
         resolvable = false;
      }

      return resolvable;
   }

   /**
    * Sends the bundle under eventName through EventReporter, using the application-wide context
    * MWApplication.instance.
    */
   public static void logEvent(Bundle bundle, String eventName) {
      EventReporter.reportEventBundle(MWApplication.instance, eventName, bundle);
   }

   /**
    * Reports a login_fail event carrying the login way and the failure message as bundle entries.
    */
   public static void logLoginFailure(String way, String message) {
      Bundle bundle = androidx.appcompat.widget.StringBundles.of("way", way, "message", message);
      EventReporter.reportEventBundle(MWApplication.instance, "login_fail", bundle);
   }

   /**
    * Expects a ResultData whose result is a WallPaper and emits that WallPaper as a single-item
    * Observable; input of another type fails with ClassCastException.
    */
   @Override
   public Object call(Object result) {
      return Observable.just((WallPaper)((ResultData)result).getResult());
   }

   /**
    * Unlike checkElementIndex, size itself is allowed, since a position may sit just past the last
    * element. Example: index 3, size 3 passes; index 4 throws.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
      }
   }

   /**
    * Null elements are skipped without error rather than added.
    */
   public static final void addIfNotNull(Object element, AbstractCollection collection) {
      if (element != null) {
         collection.add(element);
      }

   }

   /**
    * Searches the first size entries of an ascending array. Returns the index of a match, any one
    * of them when duplicates exist, or ~insertionPoint when the key is absent, which is always
    * negative. Example: [1, 3, 5], key 4: middle 1 holds 3, so low becomes 2; middle 2 holds 5, so
    * high becomes 1; the result is ~2 = -3.
    */
   public static int binarySearchInts(int size, int key, int[] array) {
      int high = size - 1;
      int low = 0;

      while(low <= high) {
         // The sum is computed before the shift; the unsigned shift halves it correctly even when
         // low + high overflows int.
         int middle = low + high >>> 1;
         int value = array[middle];
         if (value < key) {
            low = middle + 1;
         } else {
            if (value <= key) {
               return middle;
            }

            high = middle - 1;
         }
      }

      return ~low;
   }

   /**
    * Same algorithm and return convention as binarySearchInts, for long values; the parameters
    * come in a different order.
    */
   public static int binarySearchLongs(long[] array, int size, long key) {
      int high = size - 1;
      int low = 0;

      while(low <= high) {
         int middle = low + high >>> 1;
         long value = array[middle];
         if (value < key) {
            low = middle + 1;
         } else {
            if (value <= key) {
               return middle;
            }

            high = middle - 1;
         }
      }

      return ~low;
   }

   /**
    * Only the upper bound is checked; a negative toIndex passes.
    */
   public static final void checkToIndex(int toIndex, int size) {
      if (toIndex > size) {
         StringBuilder builder = new StringBuilder();
         builder.append("toIndex (");
         builder.append(toIndex);
         builder.append(") is greater than size (");
         builder.append(size);
         builder.append(").");
         throw new IndexOutOfBoundsException(builder.toString());
      }
   }

   /**
    * Clears the half-open range [fromIndex, toIndex); when fromIndex >= toIndex nothing changes.
    * Bounds are not checked here, so an index past the array end throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final void fillNulls(Object[] array, int fromIndex, int toIndex) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");

      while(fromIndex < toIndex) {
         array[fromIndex] = null;
         ++fromIndex;
      }

   }

}
