// Stand-in for the controls library daltevex.controls, which is not available: written from this
// project's calls.
package daltevex.controls;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CUtil {

/**
 * The number with the given decimals, rounded half up, '.' as separator: 0.8817, 2 gives "0.88".
 */
public static String fString( double value, int digits ) {
	return BigDecimal.valueOf( value ).setScale( digits, RoundingMode.HALF_UP ).toPlainString();
}
}
