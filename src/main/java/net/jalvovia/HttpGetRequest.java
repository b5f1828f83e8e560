/*
 * Performs a blocking HTTPS GET and returns the status code and UTF-8 body as an HttpResponse. The
 * constructor stores the URL and query parameters, and callers may add entries to headers before
 * calling execute. execute appends the encoded parameters through appendQuery, opens the
 * connection with 10-second connect and read timeouts, and sends every header. It then reads the
 * whole body and closes the stream and disconnects in finally. The URL must use https, since the
 * opened connection is cast to HttpsURLConnection.
 */
package net.jalvovia;

import android.util.Log;

import app.core.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    /**
     * Raw map sent as request properties in execute; its keys and values are cast to String there,
     * so other types fail at send time.
     */
    public final HashMap headers;
    public final String url;
    public final Map<String, String> params;

    public HttpGetRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection urlConnection = null;
        InputStream inputStream = null;
        int responseCode = -1;
        String responseString = null;
        try {
            String url = appendQuery(this.url, params);
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "GET Request URL: " + url, null);
            }
            URLConnection connection = new URL(url).openConnection();
            // A non-https URL yields a connection that is not an HttpsURLConnection, so this cast
            // throws ClassCastException.
            urlConnection = (HttpsURLConnection) connection;
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            for (Map.Entry value : (Set<Map.Entry>) headers.entrySet()) {
                urlConnection.addRequestProperty((String) value.getKey(), (String) value.getValue());
            }
            urlConnection.connect();
            responseCode = urlConnection.getResponseCode();
            // The status code is read before the stream; for error statuses getInputStream can
            // throw IOException, which propagates after finally closes the connection.
            inputStream = urlConnection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int n = reader.read(buffer);
                    if (n == -1) {
                        break;
                    }
                    builder.append(buffer, 0, n);
                }
                responseString = builder.toString();
            }
            // responseString stays null when no stream was returned.
            return new HttpResponse(responseCode, responseString);
        } finally{
            if (inputStream != null) {
                inputStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Joins key=value pairs with '&', URL-encoding only the values (a null value becomes empty)
     * and leaving keys as given; e.g. "x" with {q: "a b"} gives "x?q=a+b".
     */
    public static String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(e.getKey());
            builder.append("=");
            String value = "";
            if (e.getValue() != null) {
                value = URLEncoder.encode((String) e.getValue(), "UTF-8");
            }
            builder.append(value);
        }
        String query = builder.toString();
        // An empty parameter map yields an empty query, so the URL comes back unchanged.
        if (query.isEmpty()) {
            return url;
        }
        // Starts the query with '?' when the URL has none, otherwise adds '&' unless the URL
        // already ends with one, so "x?a=1" becomes "x?a=1&q=a+b".
        return url.contains("?") ? url.endsWith("&") ? url + query : url + "&" + query : url + "?" + query;
    }
}
