/*
 * Value object pairing a name with a map of properties keyed by class; equal names and equal
 * properties make equal descriptors, and hashCode agrees with that.
 */
package proto;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and its properties.
 */
public final class FieldDescriptor {

	public final String name;
	public final Map<Class<?>, Object> properties;

	public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
		this.name = name;
		this.properties = properties;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof FieldDescriptor)) return false;
		final FieldDescriptor other = (FieldDescriptor) o;
		return name.equals(other.name) && properties.equals(other.properties);
	}

	@Override
	public final int hashCode() {
		return 31 * name.hashCode() + properties.hashCode();
	}

	@Override
	public final String toString() {
		// Only the property values are shown, not their class keys.
		return new StringBuilder("FieldDescriptor{name=")
				.append(name)
				.append(", properties=")
				.append(properties.values())
				.append("}")
				.toString();
	}

	public static FieldDescriptor of(String name) {
		// Descriptors made this way with the same name are equal to each other.
		return new FieldDescriptor(name, Collections.emptyMap());
	}

}
