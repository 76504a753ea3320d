// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

/**
 * A lightweight window with a background colour and decorations; its events go up to the host.
 */
public class SimWindow extends Container {

private final SimWindow owner;
private Color bkgColor;
final List<Decoration> decorations = new ArrayList<Decoration>();

public SimWindow( SimWindow owner, Point xy, Dimension size ) {
	this.owner = owner;
	setLayout( null );
	setBounds( xy.x, xy.y, size.width, size.height );
	if ( owner != null ) owner.add( this );
}
public void setBkgColor( Color c ) { bkgColor = c; }
public Color getBkgColor() { return bkgColor; }
//
public void paint( Graphics g ) {
	if ( bkgColor != null ) {
		g.setColor( bkgColor );
		g.fillRect( 0, 0, getWidth(), getHeight() );
	}
	for ( Decoration d : decorations ) d.paint( g );
	// child windows last
	super.paint( g );
}
public void paintAll() { repaint(); }
public void flushBuffer() { Toolkit.getDefaultToolkit().sync(); }
//
public void fire( String evt, Object value ) {
	if ( owner != null ) owner.fire( evt, value );
}
}
