/*
 * Treats an int as supported when CodeMapper maps it to a nonzero code.
 */
package ads;

public final class SupportedChecker implements IntChecker {
    /**
     * A single stateless instance is enough, since the check reads no fields.
     */
    public static final SupportedChecker INSTANCE = new SupportedChecker();

    @Override
    public final boolean isSupported(int i) {
        return CodeMapper.toCode(i) != 0;
    }
}
