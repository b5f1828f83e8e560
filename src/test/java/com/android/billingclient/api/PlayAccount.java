package com.android.billingclient.api;

/** The test's own hand on the stand-in Play store: the signed-in Play account already owns a subscription. */
public final class PlayAccount {

    public static void owns(String purchaseJson) throws Exception {
        PlayStore.purchases.add(new Purchase(purchaseJson, "signature"));
    }

    private PlayAccount() {}
}
