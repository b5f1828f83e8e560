/*
 * Factory that serves one adapter for a base class and all of its subclasses. For a requested type
 * inside the hierarchy, it wraps the adapter so that reads are checked against the requested raw
 * type. Writes pass straight through to the adapter.
 */
package app.gson.adapter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import json.JsonMapper;
import json.JsonSyntaxException;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class TypeHierarchyFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter adapter;

    public TypeHierarchyFactory(Class t, TypeAdapter adapter) {
        this.baseType = t;
        this.adapter = adapter;
    }

    @Override
    public <T2> TypeAdapter<T2> create(final JsonMapper gson, TypeToken<T2> type) {
        final Class<? super T2> rawType = type.rawType;
        // Types outside the base class's hierarchy get null.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader in) throws IOException {
                Object result = adapter.read(in);
                // The shared adapter may return any subtype. For example, if a subclass is
                // requested and the adapter returns a base-class instance, the read fails with
                // JsonSyntaxException. Null results are allowed.
                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName());
                }
                return result;
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                adapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName()
                + ",adapter=" + adapter + "]";
    }

}
