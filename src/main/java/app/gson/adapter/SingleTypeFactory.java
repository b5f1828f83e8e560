/*
 * Factory that returns its adapter only when the requested raw type is exactly the stored class,
 * and null otherwise. Unlike TypeHierarchyFactory, it does not match subclasses.
 */
package app.gson.adapter;

import com.google.gson.reflect.TypeToken;

import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;

public final class SingleTypeFactory implements TypeAdapterFactory {
    public final Class rawType;
    public final TypeAdapter adapter;
    public SingleTypeFactory(Class type, TypeAdapter adapter) {
        this.rawType = type;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(JsonMapper context, TypeToken<T> type) {
        // Class objects are compared by reference, so only that exact class matches.
        return type.rawType == rawType ? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + rawType.getName()
                + ",adapter=" + adapter + "]";
    }
}
