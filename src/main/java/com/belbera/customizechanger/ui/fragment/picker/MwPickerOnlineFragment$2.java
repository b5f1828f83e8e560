package com.belbera.customizechanger.ui.fragment.picker;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.bean.Category;

import java.util.List;

/**
 * Gson TypeToken subclass that keeps List<Category> as its type argument at runtime.
 */
class MwPickerOnlineFragment$2 extends TypeToken<List<Category>>
{

    public MwPickerOnlineFragment$2()
    {
    }
}
