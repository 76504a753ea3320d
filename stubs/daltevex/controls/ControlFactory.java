// Stand-in for the controls library daltevex.controls, which is not available: written from this
// project's calls.
package daltevex.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class ControlFactory {

public IButton createButton( String label ) { return new Button( label ); }

/**
 * A raised frame of the given colour.
 */
public void drawRelief( Graphics g, int x, int y, int w, int h, Color c, Component comp ) {
	g.setColor( c );
	g.draw3DRect( x, y, w - 1, h - 1, true );
}
}
