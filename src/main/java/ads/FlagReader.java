/*
 * Contract with one boolean query, isRolloutEnabled, for implementers to answer.
 */
package ads;

public interface FlagReader {
    boolean isRolloutEnabled();
}
