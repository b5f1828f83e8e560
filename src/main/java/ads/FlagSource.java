/*
 * Contract with one boolean query, isSourceEnabled, for implementers to answer.
 */
package ads;

public interface FlagSource {
    boolean isSourceEnabled();
}
