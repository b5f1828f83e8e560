/*
 * Parses a JSON array into TagBean objects with JsonUtils2 and a Gson TypeToken, and returns them
 * as a raw List.
 */
package com.belbera.customizechanger.db.converter;

import app.common.JsonUtils2;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.bean.TagBean;

import java.util.List;

public final class TagConverter {
    public static List parseTags(String json) {
        return (List) JsonUtils2.fromJsonType(json, new TypeToken<List<TagBean>>() {
        });
    }
}
