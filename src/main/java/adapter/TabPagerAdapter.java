package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obrora.pay_wx.fragment.UnitedVipFragment;
import com.obrora.pay_wx.fragment.YaVipFragment;

/**
 * The two pages of the VIP screen: page 0 the app's own VIP (YaVipFragment), page 1 the united VIP
 * (UnitedVipFragment). Each page gets a copy of the arguments (the screen's intent extras).
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final Object arguments = new Bundle();

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment page = position == 1 ? new UnitedVipFragment() : new YaVipFragment();
        page.setArguments(new Bundle((Bundle) arguments));
        return page;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
