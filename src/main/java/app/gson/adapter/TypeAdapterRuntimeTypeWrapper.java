package app.gson.adapter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import json.JsonMapper;
import json.TypeAdapter;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;

/**
 * Reads always go through the declared-type delegate; only writes may switch to an adapter for the
 * value's runtime class.
 */
public final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    public final JsonMapper context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public TypeAdapterRuntimeTypeWrapper(JsonMapper context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (if it is a subclass of the declared type)
        // Fourth preference: reflective type adapter for the declared type

        TypeAdapter<T> chosen = delegate;
        Type runtimeType = type;
        // Check the value's type. If an object was declared as <Object>,
        // use the adapter for its class
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable
                || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        // This is a reference comparison. A value whose class is exactly the declared Class skips
        // the extra adapter lookup.
        if (runtimeType != type) {
            chosen = (TypeAdapter<T>) context.getAdapter(new TypeToken<>(runtimeType));
            // A reflective adapter for the runtime class never overrides a non-reflective adapter
            // registered for the declared type.
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter
                    && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // The user registered a type adapter for the declared type, so we will use that
                chosen = delegate;
            }
        }
        chosen.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

}
