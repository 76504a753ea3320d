// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.DecUtil;
import daltevex.objava3.SimWindow;

public class ThinArrow extends ArrowDecorationBase {

private final int head;

public ThinArrow( SimWindow owner, Point start, Point vector, Color color, int head ) {
	super( owner, start, vector, color );
	this.head = head;
}
public void paint( Graphics g ) {
	Point end = new Point( xy.x + vector.x, xy.y + vector.y );
	g.setColor( getColor() );
	g.drawLine( xy.x, xy.y, end.x, end.y );
	DecUtil.drawPointer( g, xy, end, head );
}
}
