/*
 * Turns a JSON array into a ge.b_2 result by running parser.c over its objects, up to a count k
 * read from the request context.
 */
package app.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayMapper implements jt1 {
    public final w11 parser;
    public final re1 context;
    public final ie1 config;

    public JsonArrayMapper(w11 parser, re1 context, ie1 config) {
        this.parser = parser;
        this.context = context;
        this.config = config;
    }

    @Override
    public final ge.b_2 a(final Object o) throws JSONException {
        final w11 parser = this.parser;
        final re1 context = this.context;
        final ie1 config = this.config;
        final JSONArray jsonArray = (JSONArray) o;
        // Throws NullPointerException here if parser is null, before any other work.
        parser.getClass();
        if (jsonArray.length() == 0) {
            return new wt1(new ku0(3));
        }
        // With k of 1 or less, only the first object is parsed and wrapped with v11.a and
        // parser.b; later elements are ignored.
        if (((ve1) context.a.a).k <= 1) {
            return vt1.r(parser.c(context, config, jsonArray.getJSONObject(0)), v11.a, parser.b);
        }
        parser.d.b(Math.min(jsonArray.length(), ((ve1) context.a.a).k));
        // The list always has exactly k entries: e.g. 2 objects with k = 4 give two parsed results
        // and two wt1 fillers, while objects past index k-1 are dropped.
        final ArrayList list = new ArrayList(((ve1) context.a.a).k);
        for (int i = 0; i < ((ve1) context.a.a).k; ++i) {
            if (i < jsonArray.length()) {
                list.add(parser.c(context, config, jsonArray.getJSONObject(i)));
            }
            else {
                list.add(new wt1(new ku0(3)));
            }
        }
        return vt1.p(list);
    }
}
