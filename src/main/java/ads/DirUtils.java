package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers the shrinker outlined from many call sites: a StringBuilder started with a
 * text, and the LayoutInflater of a parent view group (its parameter name checked as Kotlin does).
 */
public final class DirUtils {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder stringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderFrom(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder prefixBuilder(String text) {
        return new StringBuilder(text);
    }

    public static LayoutInflater inflaterOf(ViewGroup parent, String name) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent, String name) {
        return inflaterOf(parent, name);
    }

    public static LayoutInflater inflaterFor(ViewGroup parent, String name) {
        return inflaterOf(parent, name);
    }

    public static LayoutInflater layoutInflater(ViewGroup parent, String name) {
        return inflaterOf(parent, name);
    }
}
