// Stand-in for the browser's applet host and the page's script, which are not part of this
// project: a frame holding the applet, with its parameters given as name=value.
package appletviewer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import daltevex.objava3sim.diffract.HostApplet;

public class AppletViewer {

public static HostApplet open( String... params ) {
	final Map<String, String> map = new HashMap<String, String>();
	for ( String p : params )
		if ( p.indexOf( '=' ) > 0 ) map.put( p.substring( 0, p.indexOf( '=' ) ), p.substring( p.indexOf( '=' ) + 1 ) );
	// The page's script: prints the copied rows, read through the applet's getters.
	HostApplet applet = new HostApplet() {
		public void callScript() {
			for ( int k = -1; k < getCount(); k++ ) {
				StringBuilder row = new StringBuilder();
				for ( int l = 0; l < getValueNum(); l++ )
					row.append( l > 0 ? "\t" : "" ).append( k < 0 ? getParameterLeadName( l + 1 ) + " "
										  + getParameterLeadDimName( l + 1 ) : getParameterPt( l, k ) );
				System.out.println( row );
			}
		}
	};
	applet.setStub( new AppletStub() {
		public boolean isActive() { return true; }
		public URL getDocumentBase() { return null; }
		public URL getCodeBase() { return null; }
		public String getParameter( String name ) { return map.get( name ); }
		public AppletContext getAppletContext() { return null; }
		public void appletResize( int width, int height ) {}
	} );
	Frame frame = new Frame( "HostApplet" );
	applet.setPreferredSize( new Dimension( 400, 260 ) );
	frame.add( applet );
	frame.addWindowListener( new WindowAdapter() {
		public void windowClosing( WindowEvent e ) { System.exit( 0 ); }
	} );
	applet.init();
	applet.start();
	frame.pack();
	frame.setVisible( true );
	return applet;
}
//
public static void main( String[] args ) {
	open( args );
}
}
