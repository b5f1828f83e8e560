/*
 * Picker entry wrapping one string that serves as both its value and its display text; it has no
 * sub-items and returns null for them.
 */
package app.alnetix;

import java.util.List;

import picker.SelectableItem;

public final class ValueItem implements SelectableItem {

	public String value;

	public ValueItem(String value) {
		this.value = value;
	}

	@Override
	public final String getValue() {
		return this.value;
	}

	@Override
	public final List<? extends SelectableItem> getSubs() {
		return null;
	}

	@Override
	public final CharSequence getCharSequence() {
		return this.value;
	}
}
