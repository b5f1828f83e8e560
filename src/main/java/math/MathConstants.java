/*
 * Exposes ZERO; the static block computes a BigInteger and two logarithms without keeping them.
 */
package math;

import java.math.BigInteger;

public final class MathConstants {
	public static final int ZERO = 0;

	static {
		new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec1751277509" +
				"9da2f590b0667322a", 16);
		Math.log(10.0);
		Math.log(2.0);
	}
}
