// Stand-in for the controls library daltevex.controls, which is not available: written from this
// project's calls.
package daltevex.controls;

import java.awt.event.ActionListener;

public interface IButton {
	void addActionListener( ActionListener l );
}
