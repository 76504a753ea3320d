// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;

import daltevex.controls.ControlFactory;

public class SimConfig {
public static final Color hostBkgColor = new Color( 212, 208, 200 );
public static final Font OUTPUT_FONT = new Font( "Dialog", Font.PLAIN, 12 );
public static final ControlFactory factory = new ControlFactory();
}
