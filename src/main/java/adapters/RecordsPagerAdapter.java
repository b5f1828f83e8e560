package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import records.AccountOverviewFragment;
import records.WorkAnalysisFragment;

/** The records centre's two pages (its tab titles): the account overview and the works' analysis. */
public final class RecordsPagerAdapter extends FragmentStateAdapter {

    public RecordsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new AccountOverviewFragment() : new WorkAnalysisFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
