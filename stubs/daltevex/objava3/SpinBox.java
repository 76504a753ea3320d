// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import daltevex.controls.CUtil;

/**
 * A number field with up and down buttons; Enter or a button sets the value, kept within min..max
 * and rounded to digits decimals, and fires evtSet with it as a Double.
 */
public class SpinBox extends SimWindow {

private final TextField field = new TextField();
private final double min, max;
private final int digits;
private final String evtSet;
private double value;

public SpinBox( SimWindow owner, Point xy, Dimension size, double value, double min, double max,
				double step, String evtChange, String evtSet, int digits ) {
	super( owner, xy, size );
	this.value = value;
	this.min = min;
	this.max = max;
	this.digits = digits;
	this.evtSet = evtSet;
	int w = size.width - 14, h = size.height / 2;
	field.setBounds( 0, 0, w, size.height );
	field.setText( CUtil.fString( value, digits ) );
	add( field );
	field.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) {
			try { set( Double.parseDouble( field.getText().trim() ) ); }
			// no number: the text is put back
			catch ( NumberFormatException ex ) { field.setText( CUtil.fString( value, digits ) ); }
		}
	} );
	addButton( "+", w, 0, h, step );
	addButton( "-", w, h, size.height - h, -step );
}
//
private void addButton( String label, int x, int y, int h, final double step ) {
	Button b = new Button( label );
	b.setBounds( x, y, 14, h );
	b.setFont( new Font( "Dialog", Font.PLAIN, 9 ) );
	add( b );
	b.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) { set( value + step ); }
	} );
}
//
public double getValue() { return value; }
//
private void set( double v ) {
	value = Double.parseDouble( CUtil.fString( Math.max( min, Math.min( max, v ) ), digits ) );
	field.setText( CUtil.fString( value, digits ) );
	fire( evtSet, new Double( value ) );
}
}
