/* Stand-in for com.contrarywind:wheelview 4.1.0 (not served): told the index a wheel settles on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
