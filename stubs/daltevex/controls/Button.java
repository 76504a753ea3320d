// Stand-in for the controls library daltevex.controls, which is not available: written from this
// project's calls.
package daltevex.controls;

import java.awt.Component;

public class Button extends java.awt.Button implements IButton, IComponent {

public Button( String label ) { super( label ); }

public Component getAWTComponent() { return this; }
}
