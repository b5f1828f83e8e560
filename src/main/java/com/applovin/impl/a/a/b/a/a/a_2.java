/*
 * Builds an always-enabled detail row for a network entry, showing a disclosure arrow tinted with
 * the SDK's disclosure color. Its title is tR() and the network name joined by " - ", and its
 * subtitle is "Displayed " followed by tT() formatted through t_2.i.
 */
package com.applovin.impl.a.a.b.a.a;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.utils.g_2;
import com.applovin.impl.sdk.utils.t_2;
import com.applovin.sdk.R;

public class a_2 extends c_2 {

    private final Context E;
    private final com.applovin.impl.a.a.a.a_2 akP;

    public a_2(com.applovin.impl.a.a.a.a_2 network, Context context) {
        super(b_2.DETAIL);

        this.akP = network;
        this.E = context;

        // Both texts are built once in the constructor and stored, so later changes on the network
        // object do not show in the row.
        asU = ub();
        asV = uc();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int tZ() {
        if (isEnabled()) {
            return R.drawable.applovin_ic_disclosure_arrow;
        }

        return super.wP();
    }

    @Override
    public int ua() {
        return g_2.a(R.color.applovin_sdk_disclosureButtonColor, E);
    }

    private SpannedString ub() {
        SpannableStringBuilder titleStringBuilder = new SpannableStringBuilder();
        titleStringBuilder.append(akP.tR());
        titleStringBuilder.append(" - ");
        titleStringBuilder.append(akP.getNetworkName());

        return new SpannedString(titleStringBuilder);
    }

    private SpannedString uc() {
        return new SpannedString("Displayed " + t_2.i(akP.tT(), true));
    }
}
