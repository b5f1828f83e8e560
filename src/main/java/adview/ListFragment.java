package adview;

import androidx.fragment.app.Fragment;

/** A list page that holds ad views among its rows. */
public abstract class ListFragment extends Fragment {
}
