package binding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The other version's binders' click listener: ButterKnife's {@link DebouncingOnClickListener} (one tap
 * a frame, {@code doClick} the tap) under the name their imports use.
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
