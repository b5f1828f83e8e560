/*
 * Stores a named, timestamped event with its own copy of a parameter map. It provides value
 * equality and hashing over name, timestamp and parameters, and a rule for coercing a new
 * parameter value to the type of the value it replaces.
 */
package ads;

import java.util.HashMap;

public final class Event {

  public static final com.google.common.collect.v_2<String> RESERVED_PARAMS = com.google.common.collect.v_2.C("", "_err", "");

  public String name;
  public long timestamp;

  public HashMap params;

  public Event(String name, long timestamp, HashMap params) {
    this.name = name;
    this.timestamp = timestamp;
    // The parameters are copied into a fresh map, so later changes to the caller's map do not
    // reach this event; a null map gives an empty one.
    this.params = new HashMap<>();
    if (params != null) {
      this.params.putAll(params);
    }
  }

  /** Coerces a new parameter value to the type of the value it replaces. */
  public static Object sanitizeValue(Object existingValue, String key, Object value) {
    // A Double for a key in the set is rounded to a long, so 2.6 becomes 3 whatever value it
    // replaces.
    if (RESERVED_PARAMS.contains(key) && value instanceof Double) {
      return Math.round(((Double) value).doubleValue());
    }
    // Keys starting with an underscore keep their existing non-String value; the new value wins
    // only when the old one is a String or absent.
    if (key.startsWith("_")) {
      return existingValue instanceof String ? value : existingValue == null ? value : existingValue;
    }
    if (existingValue instanceof Double) {
      return value;
    }
    if (existingValue instanceof Long) {
      // Rounds the new value to keep a Long type, so replacing 5L with 2.6 yields 3L; the new
      // value must be a Double or the cast throws.
      return Long.valueOf(Math.round(((Double) value).doubleValue()));
    }
    if (existingValue instanceof String) {
      return value.toString();
    }
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Event)) {
      return false;
    }
    Event event = (Event) obj;
    if (this.timestamp != event.timestamp || !this.name.equals(event.name)) {
      return false;
    }
    return this.params.equals(event.params);
  }

  @Override
  public final int hashCode() {
    // Equals 31 * (31 * name hash + folded timestamp) + params hash, which keeps to the fields
    // that equals compares.
    return this.params.hashCode() + ((((this.name.hashCode() * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31));
  }

  @Override
  public final String toString() {
    String name = this.name;
    long timestamp = this.timestamp;
    String paramsText = String.valueOf(this.params);
    StringBuilder sb = new StringBuilder("Event{name='");
    sb.append(name);
    sb.append("', timestamp=");
    sb.append(timestamp);
    sb.append(", params=");
    sb.append(paramsText);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return new Event(this.name, this.timestamp, new HashMap(this.params));
  }
}
