// Stand-in for the controls library daltevex.controls, which is not available: written from this
// project's calls.
package daltevex.controls;

import java.awt.Component;

public interface IComponent {
	void setSize( int width, int height );
	void setLocation( int x, int y );
	Component getAWTComponent();
}
