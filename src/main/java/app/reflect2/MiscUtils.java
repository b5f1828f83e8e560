/*
 * Collects static helpers used across the app: dp-to-pixel conversion against the global
 * application context, checks on descriptors and types, lazy and Result helpers, lenient message
 * formatting, JSON building, and analytics events sent through EventReporter. The class also acts
 * as a singleton callback. provideValue reads the primary value of the current ScopeContext, and
 * call turns a ResultData into an Observable. The static fields are final, and the dp conversions
 * throw if ContextProvider.context is null.
 */
package app.reflect2;

import ads.ScopeContext;
import ads.ScopeHolder;
import ads.TypeMapper;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import app.builtins.SpecialBuiltinsHolder;
import app.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.descriptors.CallableDescriptor;
import app.descriptors.ClassDescriptor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import app.jvm.JvmNames;
import app.jvmname.JvmClassName;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.UnsafeLazyImpl;
import kotlin.jvm.internal.Intrinsics;
import app.misc.AiPhotoHolder;
import appcontext.ContextProvider;
import app.misc.TypeConstants;
import app.names.ClassId;
import app.names.SafeFqName;
import app.report.EventReporter;
import app.resolve.DescriptorUtils;
import app.typecheck.DescriptorChecker;
import app.types.ErrorType;
import app.types.Typed;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.ResultData;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import rx.Observable;
import rx.functions.Func1;

public class MiscUtils implements app.misc.ContextProvider, Func1 {

    public static final Continuation[] EMPTY_FRAMES = new Continuation[0];
    public static final MiscUtils INSTANCE = new MiscUtils();

    /**
     * Converts density-independent pixels to pixels using the application context's display
     * metrics. For example, 16 dp at density 2.0 gives 32.0. A missing context makes checkNotNull
     * throw.
     */
    public static final float dpToPxFloat(float dp) {
        Context context = ContextProvider.context;
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        Intrinsics.checkNotNull(applicationContext);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, applicationContext.getResources().getDisplayMetrics());
    }

    // dp 转 px
    public static final int dpToPx(int dp) {
        Context context = ContextProvider.context;
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        Intrinsics.checkNotNull(applicationContext);
        // The int cast truncates toward zero: 3 dp at density 1.5 gives 4.5, which is returned as
        // 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, applicationContext.getResources().getDisplayMetrics());
    }

    /**
     * Returns true when the name is in NAMES and either the signature is in SIGNATURES with no
     * value parameters, or the member is a builtin override with an overridden descriptor that
     * passes this same test recursively. A name outside NAMES returns false without any override
     * check.
     */
    public static boolean isSpecialBuiltinMember(CallableDescriptor callableMemberDescriptor) {
        Intrinsics.checkParameterIsNotNull(callableMemberDescriptor, "callableMemberDescriptor");
        if (!SpecialBuiltinsHolder.NAMES.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        else if (!CollectionUtils.contains(SpecialBuiltinsHolder.SIGNATURES, DescriptorUtils.computeSignature(callableMemberDescriptor)) || !callableMemberDescriptor.getValueParameters().isEmpty()) {
            if (!DescriptorChecker.isBuiltinOverride(callableMemberDescriptor)) {
                return false;
            }
            else {
                Collection overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
                Intrinsics.checkExpressionValueIsNotNull(overriddenDescriptors, "overriddenDescriptors");
                Iterator iterator;
                // With no overridden descriptors, there is nothing to inherit the special status
                // from.
                if (overriddenDescriptors.isEmpty()) {
                    return false;
                }
                else {
                    iterator = overriddenDescriptors.iterator();
                    Object overridden;
                    // Stops at the first overridden descriptor that qualifies; running out of
                    // descriptors returns false.
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        overridden = iterator.next();
                    } while (!isSpecialBuiltinMember((CallableDescriptor) overridden));

                    return true;
                }
            }
        }
        else {
            return true;
        }
    }

    /**
     * Mode 1 gives an unsynchronized lazy. Mode 2 uses PUBLICATION, where concurrent initializers
     * may run but one value is kept. Mode 3 gives the default synchronized lazy. Any other
     * non-zero mode throws NoWhenBranchMatchedException.
     */
    public static final Lazy createLazy(int mode, Function0 initializer) {
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        // Modes are 1-based; zero is rejected
        if (mode == 0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        Lazy lazy;
        switch (mode - 1) {
            case 0:
                lazy = new UnsafeLazyImpl<>(initializer);
                break;
            case 1:
                lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
                break;
            case 2:
                lazy = LazyKt.lazy(initializer);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return lazy;
    }

    // Lenient "%s" formatting; extra arguments are appended in brackets
    public static String formatMessage(String template, Object... args) {
        // Each argument is replaced in place in the caller's array by its string form. Null
        // becomes "null". A failing toString becomes "<Class@hash threw ExceptionClass>", after a
        // WARNING is logged with the exception.
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    int capacity = hash.length() + className.length() + 1;
                    String objectToString = new StringBuilder(capacity).append(className).append('@').append(hash).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String described = String.valueOf(objectToString);
                    logger.log(level,
                            described.length() != 0 ? "Exception during lenientFormat for ".concat(described)
                            : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    int length = objectToString.length() + 9;
                    arg = new StringBuilder(exceptionName.length() + length).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                            .toString();
                }
            }
            args[index] = arg;
        }
        // The capacity guesses 16 characters per argument; the builder still grows if that is
        // exceeded.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;

        int i;
        int placeholderStart;
        // i counts consumed arguments, and templateStart moves past each "%s". The loop ends when
        // the arguments run out or no placeholder remains. For example, ("a=%s b=%s", 1) gives
        // "a=1 b=%s", and ("a=%s", 1, 2, 3) gives "a=1 [2, 3]".
        for (i = 0; i < args.length; templateStart = placeholderStart + 2) {
            placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
        }

        // Copies the rest of the template, including any placeholders that had no argument.
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    // 转 map 方法
    public static final Map toSingletonMap(Pair pair) {
        Intrinsics.checkParameterIsNotNull(pair, "pair");
        Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkExpressionValueIsNotNull(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    /**
     * Logs the selection window event with name stored under "way" and resource stored under
     * "page".
     */
    public static void logWindowShow(String resource, String name) {
        Bundle params = new Bundle();
        params.putString("way", name);
        params.putString("page", resource);
        logEvent(params, "customizePage_select_window_show");
    }

    /**
     * Reports the event through EventReporter, using the application instance as the context.
     */
    public static void logEvent(Bundle bundle, String name) {
        EventReporter.reportEventBundle(MWApplication.instance, name, bundle);
    }

    /**
     * The error code is stored as a decimal string, alongside the position and the message.
     */
    public static void logRewardedAdLoadFail(int errorCode, String place, String message) {
        Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("position", place));
        params.putString("error_code", errorCode+"");
        params.putString("message", message);
        logEvent(params, "Rewarded_ad_load_fail");
    }

    /**
     * Returns internalName.descriptor. The class's fully qualified name is first mapped to a Java
     * class id, whose internal name is used if one is found; otherwise TypeMapper computes the
     * name. For example, internal name "java/lang/String" with descriptor "length()I" gives
     * "java/lang/String.length()I".
     */
    public static final String buildMemberSignature(ClassDescriptor classDescriptor, String jvmDescriptor) {
        Intrinsics.checkParameterIsNotNull(classDescriptor, "classDescriptor");
        Intrinsics.checkParameterIsNotNull(jvmDescriptor, "jvmDescriptor");
        String owner = JvmNames.BASE_NAME;
        SafeFqName fqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe();
        Intrinsics.checkExpressionValueIsNotNull(fqName, "fqNameSafe.toUnsafe()");
        ClassId classId = JvmNames.mapToJava(fqName);
        String internalName;
        if (classId == null) {
            internalName = TypeMapper.computeInternalName(classDescriptor, null);
        }
        else {
            internalName = JvmClassName.byClassId(classId).getInternalName();
            Intrinsics.checkExpressionValueIsNotNull(internalName, "byClassId(it).internalName");
        }

        Intrinsics.checkParameterIsNotNull(internalName, "internalName");
        return internalName + '.' + jvmDescriptor;
    }

    // 构造 json
    public static void appendJsonMap(StringBuilder sb, HashMap map) {
        sb.append("{");

        boolean first = true;
        Set keys = map.keySet();

        // first turns false after the first entry, so commas are written only between entries.
        for(Iterator iterator = keys.iterator(); iterator.hasNext(); first = false) {
            String key = (String) iterator.next();

            if (!first) {
                sb.append(",");
            }

            String value = (String) map.get(key);
            sb.append("\"").append(escapeJson(String.valueOf(key))).append("\":");

            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"").append(escapeJson(value)).append("\"");
            }
        }

        sb.append("}");
    }

    // Escapes quotes, backslashes and control characters for a JSON string literal
    private static String escapeJson(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c == '\n') {
                out.append("\\n");
            } else if (c == '\r') {
                out.append("\\r");
            } else if (c == '\t') {
                out.append("\\t");
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public Object provideValue() {
        // ScopeHolder.supplier must hold a ScopeContext, or the cast or the call fails.
        return ((ScopeContext) ScopeHolder.supplier.get()).primaryValue();
    }

    @Override
    public Object call(Object o) {
        ResultData updateBean= (ResultData) o;
        return Observable.just((Void) updateBean.getResult());
    }

    /**
     * Wraps the throwable as a failed Result value, which throwOnFailure later rethrows.
     */
    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final boolean isErrorType(Typed type) {
        Intrinsics.checkParameterIsNotNull(type, "<this>");
        // Tests the unwrapped form of the type, not the receiver itself.
        return type.unwrap() instanceof ErrorType;
    }

    /**
     * Same as createLazy with mode 1: there is no synchronization, so the initializer may run more
     * than once under concurrent first access.
     */
    public static final UnsafeLazyImpl createUnsafeLazy(Function0 initializer) {
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        return new UnsafeLazyImpl<>(initializer);
    }

    /**
     * Sizes a HashMap so that expectedSize entries fit under the 0.75 load factor. Sizes 0 to 2
     * add one, 3 gives 5, and 12 gives 17. Sizes of 2^30 and above give Integer.MAX_VALUE, and
     * negative values are returned unchanged.
     */
    public static final int calculateCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                ++expectedSize;
            } else {
                if (expectedSize >= 1073741824) {
                    return Integer.MAX_VALUE;
                }

                expectedSize = (int) ((float) expectedSize / 0.75F + 1.0F);
            }
        }

        return expectedSize;
    }

    /**
     * Only null-checks the frame and does nothing else.
     */
    public static final void requireFrame(Continuation frame) {
        Intrinsics.checkParameterIsNotNull(frame, "frame");
    }

    /**
     * Rethrows the exception held by a Result.Failure without wrapping it, whether checked or not;
     * any other value returns normally.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the first entry the iterator yields into an immutable one-entry map. An empty map
     * throws NoSuchElementException, and any further entries are dropped.
     */
    public static final Map singleEntryMap(AbstractMap map) {
        Intrinsics.checkParameterIsNotNull(map, "<this>");
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkExpressionValueIsNotNull(singleton, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleton;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
