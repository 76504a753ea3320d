// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3.physics;

import java.awt.Dimension;
import java.awt.Label;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import daltevex.objava3.SimWindow;

/**
 * The wavelength in nm and a scroll bar from 380 to 780 nm; fires evt with an Integer while the
 * thumb is dragged, and evt + "Set" when the value is set.
 */
public class WaveLengthControl extends SimWindow {

public WaveLengthControl( SimWindow owner, Point xy, Dimension size, int value, int step,
						  final String evt ) {
	super( owner, xy, size );
	final Label label = new Label( String.valueOf( value ) );
	label.setBounds( 0, 0, 32, size.height );
	add( label );
	Scrollbar bar = new Scrollbar( Scrollbar.HORIZONTAL, value, 1, 380, 781 );
	bar.setUnitIncrement( step );
	bar.setBounds( 34, 2, size.width - 34, size.height - 4 );
	add( bar );
	bar.addAdjustmentListener( new AdjustmentListener() {
		public void adjustmentValueChanged( AdjustmentEvent e ) {
			label.setText( String.valueOf( e.getValue() ) );
			fire( e.getValueIsAdjusting() ? evt : evt + "Set", new Integer( e.getValue() ) );
		}
	} );
}
}
