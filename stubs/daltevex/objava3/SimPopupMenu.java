// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shown on the popup trigger over its owner; choosing an item fires evt with the item's label.
 */
public class SimPopupMenu extends PopupMenu {

public SimPopupMenu( final SimWindow owner, final String evt ) {
	owner.add( this );
	owner.addMouseListener( new MouseAdapter() {
		public void mousePressed( MouseEvent e ) { popup( e ); }
		public void mouseReleased( MouseEvent e ) { popup( e ); }
		private void popup( MouseEvent e ) {
			if ( e.isPopupTrigger() ) show( owner, e.getX(), e.getY() );
		}
	} );
	addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) { owner.fire( evt, e.getActionCommand() ); }
	} );
}
}
