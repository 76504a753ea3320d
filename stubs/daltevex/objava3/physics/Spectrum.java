// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3.physics;

import java.awt.Color;

public class Spectrum {

/**
 * The colour of light of the given wavelength, 380 to 780 nm: piecewise linear between violet,
 * blue, cyan, green, yellow and red, dimmed towards both ends of the range.
 */
public static Color colorFromWave( int nm ) {
	double r = 0, g = 0, b = 0;
	if ( nm < 440 ) { r = ( 440 - nm ) / 60.0; b = 1; }
	else if ( nm < 490 ) { g = ( nm - 440 ) / 50.0; b = 1; }
	else if ( nm < 510 ) { g = 1; b = ( 510 - nm ) / 20.0; }
	else if ( nm < 580 ) { r = ( nm - 510 ) / 70.0; g = 1; }
	else if ( nm < 645 ) { r = 1; g = ( 645 - nm ) / 65.0; }
	else r = 1;
	double f = nm < 420 ? 0.3 + 0.7 * ( nm - 380 ) / 40 : nm > 700 ? 0.3 + 0.7 * ( 780 - nm ) / 80 : 1;
	return new Color( (float) ( r * f ), (float) ( g * f ), (float) ( b * f ) );
}
}
