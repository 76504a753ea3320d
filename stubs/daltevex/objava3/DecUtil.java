// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.Graphics;
import java.awt.Point;

public class DecUtil {

/**
 * A filled arrow head of the given length at to, pointing away from from.
 */
public static void drawPointer( Graphics g, Point from, Point to, int size ) {
	double a = Math.atan2( from.y - to.y, from.x - to.x ), b = a - 0.4, c = a + 0.4;
	g.fillPolygon( new int[] { to.x, to.x + (int) Math.round( size * Math.cos( b ) ),
							   to.x + (int) Math.round( size * Math.cos( c ) ) },
				   new int[] { to.y, to.y + (int) Math.round( size * Math.sin( b ) ),
							   to.y + (int) Math.round( size * Math.sin( c ) ) }, 3 );
}
}
