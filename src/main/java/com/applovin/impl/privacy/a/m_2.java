package com.applovin.impl.privacy.a;

import com.belbera.customizechanger.widget.tag.TagCloudLayout;

/**
 * Holds two captured values: the wallpaper detail's holder and its tags, as the tag cloud's listener.
 * (The library lambdas R8 merged in stand apart in m_2Library.)
 */
public final class m_2 implements TagCloudLayout.Listener {
    public final Object a;
    public final Object b;

    public m_2(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }
}
