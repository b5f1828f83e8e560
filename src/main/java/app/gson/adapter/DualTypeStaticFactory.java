/*
 * Uses the same two-class matching as DualTypeFactory, but the constructor only accepts a
 * TypeAdapters.DualTypeAdapter. Requests for either class get that adapter, and all others get
 * null.
 */
package app.gson.adapter;

import com.google.gson.reflect.TypeToken;

import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;

public final class DualTypeStaticFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final Class subType;
    public final TypeAdapter adapter;
    public DualTypeStaticFactory(Class baseType, Class subType, TypeAdapters.DualTypeAdapter adapter) {
        this.baseType = baseType;
        this.subType = subType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(JsonMapper gson, final TypeToken<T> type) {
        // Matching needs exact raw-type equality, so subclasses are not matched.
        return type.rawType ==  baseType || type.rawType == subType? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + baseType.getName()
                + "+" + subType.getName()
                + ",adapter=" + adapter + "]";
    }
}
