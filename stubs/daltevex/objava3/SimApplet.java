// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.applet.Applet;

public abstract class SimApplet extends Applet implements HostContainer {

private HostPanel host;

public abstract HostPanel createHost();
//
public void init() {
	setLayout( null );
	host = createHost();
	add( host );
	host.onCreate();
}
public HostPanel getHost() { return host; }
}
