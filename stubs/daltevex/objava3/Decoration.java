// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Something its owner window paints, in the order of creation, at xy.
 */
public abstract class Decoration {

protected final SimWindow owner;
protected final Point xy;

protected Decoration( SimWindow owner, Point xy ) {
	this.owner = owner;
	this.xy = xy;
	owner.decorations.add( this );
}
public abstract void paint( Graphics g );
}
