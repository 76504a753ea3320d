// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Point;

import daltevex.objava3.SimWindow;

/**
 * An arrow from xy along vector.
 */
public abstract class ArrowDecorationBase extends ColorDecorationBase {

protected final Point vector;

protected ArrowDecorationBase( SimWindow owner, Point start, Point vector, Color color ) {
	super( owner, start, color );
	this.vector = vector;
}
}
