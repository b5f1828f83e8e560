/*
 * Bridges tree-style JsonSerializer and JsonDeserializer callbacks into a streaming TypeAdapter.
 * Reading parses the whole value into a JsonElement and hands it to the deserializer. Writing asks
 * the serializer for a tree and streams it out through TypeAdapters.JSON_ELEMENT. When either
 * callback is null, that direction falls back to a delegate adapter that is fetched once from the
 * mapper and then cached. The inner context object lets the callbacks serialize and deserialize
 * nested values through the same mapper.
 */
package app.gson.adapter;

import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;

import json.JsonDeserializationContext;
import json.JsonDeserializer;
import json.JsonElement;
import json.JsonIOException;
import json.JsonMapper;
import json.JsonNull;
import json.JsonSerializationContext;
import json.JsonSerializer;
import json.JsonSyntaxException;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;
import jsonstream.MalformedJsonException;

/**
 * Adapts a tree-style serializer and deserializer as a streaming TypeAdapter. Since either of
 * them may be missing, this class has a facility to lookup a delegate type adapter on demand.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    /**
     * Context passed to the callbacks. Every method forwards to the enclosing mapper, so nested
     * values go through the mapper's normal adapters.
     */
    public final class ConstructorMarker implements JsonSerializationContext, JsonDeserializationContext {
        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) {
            return gson.fromJson(json, typeOfT);
        }
    }


    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;

    public final JsonMapper gson;
    public final TypeToken<T> typeToken;
    public final TypeAdapterFactory parentSkipper;
    public final ConstructorMarker context;

    /**
     * The delegate is lazily created because it may not be needed.
     */
    public TypeAdapter<T> delegate;

    public TreeTypeAdapter(JsonSerializer serializer, JsonDeserializer deserializer,
                           JsonMapper gson, TypeToken typeToken) {
        this.context = new ConstructorMarker();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.parentSkipper = null;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            return delegate().read(in);
        }
        boolean isEmpty = true;
        JsonElement value;
        try {
            // peek forces the first token to be read, so an EOF thrown here means there was no
            // input at all. isEmpty becomes false only after peek succeeds.
            in.peek();
            isEmpty = false;
            value = TypeAdapters.JsonElementAdapter.readElement(in);
        } catch (EOFException e) {
            // An empty document reads as null; running out of input inside a document does not
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            value = JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // A JSON null never reaches the deserializer; it reads as Java null.
        if (value instanceof JsonNull) {
            return null;
        }
        Type type = typeToken.type;
        return (T) deserializer.deserialize(value, type, context);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            delegate().write(out, value);
        } else if (value == null) {
            out.nullValue();
        } else {
            Type type = typeToken.type;
            JsonElement tree = serializer.serialize(value, type, context);
            TypeAdapters.JSON_ELEMENT.write(out, tree);
        }
    }

    /**
     * Fetches the delegate on first use and stores it in the field so later calls reuse it.
     * parentSkipper is always null from the constructor, and it is passed along with the type
     * token.
     */
    private TypeAdapter<T> delegate() {
        TypeAdapter<T> d = delegate;
        return d != null
                ? d
                : (delegate = gson.getDelegateAdapter(parentSkipper, typeToken));
    }

}
