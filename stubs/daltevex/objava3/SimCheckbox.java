// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.Checkbox;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A check box in its owner window; a user's click fires evt and the group's event with the box.
 */
public class SimCheckbox extends Checkbox {

public SimCheckbox( final SimWindow owner, Point xy, Dimension size, boolean state, String label,
					final String evt, final SimCheckboxGroup group ) {
	super( label, group, state );
	setBounds( xy.x, xy.y, size.width, size.height );
	owner.add( this );
	addItemListener( new ItemListener() {
		public void itemStateChanged( ItemEvent e ) {
			owner.fire( evt, SimCheckbox.this );
			if ( group != null ) owner.fire( group.evt, SimCheckbox.this );
		}
	} );
}
}
