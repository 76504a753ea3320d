// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.Decoration;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimWindow;

/**
 * A raised border round its owner.
 */
public class ReliefDecoration extends Decoration {

public ReliefDecoration( SimWindow owner ) { super( owner, new Point() ); }

public void paint( Graphics g ) {
	SimConfig.factory.drawRelief( g, 0, 0, owner.getWidth(), owner.getHeight(), Color.gray, owner );
}
}
