/*
 * Contract with one boolean query, isAdIdFlagEnabled, for implementers to answer.
 */
package ads;

public interface AdFlagReader {
    boolean isAdIdFlagEnabled();
}
