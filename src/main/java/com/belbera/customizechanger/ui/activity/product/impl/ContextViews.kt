package com.belbera.customizechanger.ui.activity.product.impl

import android.app.Activity
import android.content.Context
import android.view.View

/** The product page's view finds its views through its context, the host activity. */
fun <T : View> Context.findViewById(id: Int): T = (this as Activity).findViewById<T>(id)!!
