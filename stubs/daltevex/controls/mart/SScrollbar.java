// Stand-in for the controls library daltevex.controls, which is not available: written from this
// project's calls.
package daltevex.controls.mart;

import java.awt.Scrollbar;

public class SScrollbar extends Scrollbar {

public SScrollbar( int orientation, int value, int visible, int minimum, int maximum ) {
	super( orientation, value, visible, minimum, maximum );
}
}
