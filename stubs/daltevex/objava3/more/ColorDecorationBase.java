// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Point;

import daltevex.objava3.Decoration;
import daltevex.objava3.SimWindow;

public abstract class ColorDecorationBase extends Decoration {

private Color color;

protected ColorDecorationBase( SimWindow owner, Point xy, Color color ) {
	super( owner, xy );
	this.color = color;
}
public Color getColor() { return color; }
public void setColor( Color c ) { color = c; }
}
