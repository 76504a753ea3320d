/*
 * Draws the left scene: a black relieved window holding a DiffractPicture, eight coloured rays, a
 * double-headed pointer labelled L and the obstacle chosen by the object code. Host forwards
 * wavelength, size and object changes here. Each setter hands the mode flag to the picture before
 * the new value and keeps its own pixel size for paint.
 */
package daltevex.objava3sim.diffract;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.DecUtil;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ArrowDecorationBase;
import daltevex.objava3.more.ReliefDecoration;
import daltevex.objava3.more.ThinArrow;
import daltevex.objava3.physics.Spectrum;

class DiffractCanvas extends  SimWindow {

public DiffractPicture dPicture;
/**
 * Eight rays are placed at x=1 and y=130, 140, ... 200, all built with the same Point (40,-30) and
 * recoloured together by setColor.
 */
private ArrowDecorationBase rays[] = new ArrowDecorationBase[8];
/**
 * Object code 1 to 4 as set by Host: ball, round hole, slit, needle; any other value draws no
 * obstacle.
 */
private int	object = 1;
/**
 * Pixel sizes at 2 px per mm, rounded; for example 2.3 mm gives 4.6 and rounds to 5. R is used as
 * a radius and d as a full width.
 */
private	int	objectSizeR;
private	int	objectSizeD;

/**
 * Endpoints of the L pointer line; paint draws arrowheads at both ends.
 */
private final static Point	p1 = new Point (55,205);
private final static Point	p2 = new Point (155,125);

private SimMetaTeXBlock L;

//
DiffractCanvas( SimWindow owner, Point xy, Dimension size ){

	super ( owner, xy, size );
	new ReliefDecoration( this );
	setBkgColor( Color.black );
//
	dPicture = new DiffractPicture( this, new Point (95,5), 
										  Spectrum.colorFromWave ( Data.initColor ) );
//
	Point p = new Point (40,-30);
	int y = 130;
	for ( int i = 0; i < rays.length; i++ ) {
		rays[i] = new ThinArrow ( this, new Point (1, y), p, 
                            	 dPicture.getColor(), 4 );

		y = y + 10;
	}
//  SimMetaTeXBlock 
    L  	= new SimMetaTeXBlock   ( this, new Point(110,165), Data.res.getString("L") );
//
	setColor (Data.initColor, false);
	setSizeR ( Data.initSize[0], false );
	setSizeD ( Data.initSize[1], true );
}
//
//////////////////////////////////////////////////////////////
//////////////	Notifications from Host	  ////////////////////
//////////////////////////////////////////////////////////////
//
void setColor ( int wave, boolean mode) {

	dPicture.setMode (mode);
	dPicture.setColor ( wave );
	Color c = Spectrum.colorFromWave ( wave );

	for ( int i = 0; i < rays.length; i++ )
		rays[i].setColor ( c );

}
//
void setSizeR ( double size, boolean mode) {

	objectSizeR = (int) Math.round( size * 2 );
	dPicture.setMode (mode);
	dPicture.setSizeR ( size );
}
//
void setSizeD ( double size, boolean mode) {

	objectSizeD = (int) Math.round( size * 2 );
	dPicture.setMode (mode);
	dPicture.setSizeD ( size );
}
//
void setMode (int newObject) {

	object = newObject;
	dPicture.setObject ( object );
}
//
double getM () {
	return dPicture.getM();	
}
//
//////////////////////////////////////////////////////////////
//////////////////////  paint()  /////////////////////////////
//////////////////////////////////////////////////////////////
public void paint( Graphics g ) {

	super.paint ( g );
	g.setColor (Color.white);
	g.drawLine ( p1.x, p1.y, p2.x, p2.y );
	// Vertical tick from the pointer start up to y=165, the bottom edge of the obstacle area.
	g.drawLine ( 55,207,55,165 );
    DecUtil.drawPointer ( g, p1, p2, 7 );
    DecUtil.drawPointer ( g, p2, p1, 7 );
//	
	switch (object) {
//
	case 1 :
		g.setColor (Color.gray);
		g.fillRect (54, 130, 3, 35);	// Ball stand
		g.setColor ( Color.lightGray );
		// The circle is centred at (55,130) with radius objectSizeR; with r=5 its bounding box is
		// (50,125,10,10).
		g.fillOval ( 55 - objectSizeR, 130 - objectSizeR, 
					 2 * objectSizeR, 2 * objectSizeR);
		g.setColor (Color.darkGray);
		g.drawOval ( 55 - objectSizeR, 130 - objectSizeR, 
					 2 * objectSizeR, 2 * objectSizeR);
		break;
//
	case 2 :
//	  Round hole
		g.setColor (Color.gray);
		// A 70×70 gray screen spanning x 20..90 and y 95..165, centred on x=55; the hole is
		// painted black to match the background.
		g.fillRect (20,95,70,70);
		g.setColor (Color.black);
		g.fillOval ( 55 - objectSizeR, 130 - objectSizeR, 
					 2 * objectSizeR, 2 * objectSizeR);
		break;
//
	case 3 :
//  Hole-slit
		g.setColor( Color.gray );
        g.fillRect( 20, 95, 70, 70 );
        g.setColor( Color.black );
        // The slit is centred on x=55 by integer halving; with d=5 px it starts at x=53 and is 5
        // px wide.
        g.fillRect( 55 - objectSizeD / 2, 105, objectSizeD, 50);
        break;
//
	case 4 :
		
		g.setColor( Color.gray );
		// The needle is a gray bar of width objectSizeD spanning y 95..165, with no screen behind
		// it.
		g.fillRect (55 - objectSizeD / 2, 95, objectSizeD, 70);
		
		break;
//
		default :
		break;
	}
//
}
}
