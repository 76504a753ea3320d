// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.CheckboxGroup;

/**
 * A radio group whose boxes also fire evt when the user picks one.
 */
public class SimCheckboxGroup extends CheckboxGroup {

final String evt;

public SimCheckboxGroup( String evt ) { this.evt = evt; }
}
