/* Stand-in for Google Play Billing: ProductDetails, read from the JSON Play would send (as the real class does;
   its constructor is package-private there too). Called members only. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Two objects parsed from the same JSON are not equal here, since the stub keeps no JSON and
 * defines no equals; Play Billing's ProductDetails compares by its JSON.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // A missing productId or type throws JSONException here, and an empty one is accepted;
        // Play Billing reads both with optString and throws IllegalArgumentException when either
        // is empty.
        productId = o.getString("productId");
        productType = o.getString("type");
        JSONObject one = o.optJSONObject("oneTimePurchaseOfferDetails");
        oneTime = one == null ? null : new OneTimePurchaseOfferDetails(one);
        JSONArray subs = o.optJSONArray("subscriptionOfferDetails");
        if (subs == null) {
            offers = null;
        } else {
            offers = new ArrayList<>();
            for (int i = 0; i < subs.length(); i++) {
                offers.add(new SubscriptionOfferDetails(subs.getJSONObject(i)));
            }
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JSONObject o) {
            formattedPrice = o.optString("formattedPrice");
            priceAmountMicros = o.optLong("priceAmountMicros");
            priceCurrencyCode = o.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;
        private final List<String> offerTags = new ArrayList<>();

        SubscriptionOfferDetails(JSONObject o) throws JSONException {
            basePlanId = o.optString("basePlanId");
            offerId = o.isNull("offerId") ? null : o.optString("offerId");
            offerToken = o.optString("offerIdToken");
            pricingPhases = new PricingPhases(o.optJSONArray("pricingPhases"));
            JSONArray tags = o.optJSONArray("offerTags");
            if (tags != null) {
                for (int i = 0; i < tags.length(); i++) {
                    offerTags.add(tags.getString(i));
                }
            }
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            if (phases != null) {
                for (int i = 0; i < phases.length(); i++) {
                    list.add(new PricingPhase(phases.getJSONObject(i)));
                }
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;
        private final int billingCycleCount;
        private final int recurrenceMode;

        PricingPhase(JSONObject o) {
            formattedPrice = o.optString("formattedPrice");
            priceAmountMicros = o.optLong("priceAmountMicros");
            priceCurrencyCode = o.optString("priceCurrencyCode");
            billingPeriod = o.optString("billingPeriod");
            billingCycleCount = o.optInt("billingCycleCount");
            recurrenceMode = o.optInt("recurrenceMode");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }
    }
}
