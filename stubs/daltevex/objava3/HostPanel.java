// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The top window of an applet: events fired in any of its windows reach the subscribers of their
 * name here.
 */
public class HostPanel extends SimWindow {

private final HostContainer hc;
private final Map<String, List<EventSubscriber>> subscribers = new HashMap<String, List<EventSubscriber>>();

public HostPanel( HostContainer hc, Dimension size ) {
	super( null, new Point(), size );
	this.hc = hc;
	setBkgColor( SimConfig.hostBkgColor );
	setBackground( SimConfig.hostBkgColor );
}
public HostContainer getHostContainer() { return hc; }
//
public void subscribe( String evt, EventSubscriber s ) {
	if ( !subscribers.containsKey( evt ) ) subscribers.put( evt, new ArrayList<EventSubscriber>() );
	subscribers.get( evt ).add( s );
}
public void fire( String evt, Object value ) {
	if ( subscribers.containsKey( evt ) )
		for ( EventSubscriber s : subscribers.get( evt ) ) s.receiveEvent( value );
}
public void onCreate() {}
}
