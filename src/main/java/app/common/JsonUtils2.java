/*
 * Thin Gson wrappers that parse JSON into a class or into a generic type described by a TypeToken,
 * and serialize an object.
 */
package app.common;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.google.gson.Gson;

/**
 * Each call builds a new Gson, so no mapper state is shared between calls.
 */
public final class JsonUtils2 {
    private static final ConcurrentMap<Class, TypeToken> typeMap = new ConcurrentHashMap<>();

    public static Object fromJson(Class type, String json) {
        // TypeToken.get(type) gives the raw class type, so parameterized targets such as lists
        // need fromJsonType.
        return new Gson().fromJson(json, TypeToken.get(type).getType());
    }

    public static <T> T fromJsonType(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
