/*
 * Loads consent-flow state lists that ship as raw JSON resources. Each public method picks one
 * resource, and the shared helper reads it, rejects missing or unparsable text and turns every
 * entry of its states array into an e_2.
 */
package com.applovin.impl.privacy.a;

import android.text.TextUtils;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.t_2;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class j_2 {
    /**
     * Empty or unparsable text throws IllegalStateException. A missing states field gives an empty
     * list, because an empty array and an empty object are the defaults passed for the field and
     * for each entry.
     */
    private static List<e_2> a(int resourceId, com.applovin.impl.sdk.n_2 sdk) {
        String json = t_2.a(resourceId, com.applovin.impl.sdk.n_2.getApplicationContext(), sdk);
        if (TextUtils.isEmpty(json)) {
            throw new IllegalStateException("Unable to retrieve consent flow data! Please ensure that the AppLovin SDK resources are bundled correctly!");
        }
        JSONObject jsonObjectFromJsonString = JsonUtils.jsonObjectFromJsonString(json, null);
        if (jsonObjectFromJsonString == null) {
            throw new IllegalStateException("Unable to parse consent flow data! Please ensure that the AppLovin SDK resources are bundled correctly!");
        }
        JSONArray jSONArray = JsonUtils.getJSONArray(jsonObjectFromJsonString, "states", new JSONArray());
        ArrayList<e_2> arrayList = new ArrayList<>();
        for (int index = 0; index < jSONArray.length(); index++) {
            arrayList.add(e_2.g(JsonUtils.getJSONObject(jSONArray, index, new JSONObject()), sdk));
        }
        return arrayList;
    }

    /**
     * The public methods differ only in the resource they read, and every call parses it again,
     * with nothing cached.
     */
    public static List<e_2> k(com.applovin.impl.sdk.n_2 sdk) {
        return a(R.raw.applovin_consent_flow_privacy_policy, sdk);
    }

    public static List<e_2> l(com.applovin.impl.sdk.n_2 sdk) {
        return a(R.raw.applovin_consent_flow_terms_of_service_and_privacy_policy, sdk);
    }

    public static List<e_2> m(com.applovin.impl.sdk.n_2 sdk) {
        return a(R.raw.applovin_consent_flow_unified_cmp, sdk);
    }
}
