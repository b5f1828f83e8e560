/*
 * Type adapter factory that hands out one shared adapter for exactly two classes, matched on the
 * requested raw type. It returns null for every other type.
 */
package app.gson.adapter;

import com.google.gson.reflect.TypeToken;

import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;

public final class DualTypeFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final Class subType;
    public final TypeAdapter adapter;
    public DualTypeFactory(Class baseType, Class subType, TypeAdapter adapter) {
        this.baseType = baseType;
        this.subType = subType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(JsonMapper context, TypeToken<T> type) {
        // Classes are compared by reference, so a subclass of either type does not match.
        return type.rawType ==  baseType || type.rawType == subType? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + subType.getName()
                + "+" + baseType.getName()
                + ",adapter=" + adapter + "]";
    }
}
