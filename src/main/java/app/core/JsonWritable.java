/*
 * Contract for objects that write themselves through an Android JsonWriter.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
