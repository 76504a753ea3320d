/*
 * Shows the formula for m and its current value in a white relieved box, with a fixed L label
 * below. The mode picks which formula head is used. The value is formatted to two decimals and
 * followed by the closing end string.
 */
package daltevex.objava3sim.diffract;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import daltevex.controls.CUtil;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ReliefDecoration;

class OutputCanvas extends SimWindow {

//
private	static final String formula1 =  Data.res.getString("m1=");
private	static final String formula2 =  Data.res.getString("m2=");
private	static final String end      =  Data.res.getString("end"); 

private  SimMetaTeXBlock mt;
/**
 * Starts at the R form; changed by setMode, which takes effect on the next setValue.
 */
private String formula = formula1;

//
	OutputCanvas( SimWindow owner, Point xy, Dimension d ){

	super ( owner, xy, d );
	setBkgColor( Color.white );
	new  ReliefDecoration ( this );
//
	new  SimMetaTeXBlock ( this, new  Point ( 7, 49 ), Data.res.getString("L=") );
	// The first text has the formula head and end but no number.
	mt   = new  SimMetaTeXBlock ( this, new  Point ( 7, 5 ), 
							   formula + end, 1 );
}
//////////////////////////////////////////////////////////////
//////////////	Notifications from Host	  ////////////////////
//////////////////////////////////////////////////////////////
//
void setValue (  double  m ) {

	mt.setString ( formula + CUtil.fString ( m, 2) + end );
}
//
void setMode (int mode) {
	
      // Mode 0 selects the R²/(λL) head; any other value selects the (d/2)²/(λL) head.
      formula =  mode == 0 ? formula1 : formula2;
}
//
}
