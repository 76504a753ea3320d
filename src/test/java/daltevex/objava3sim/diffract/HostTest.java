/*
 * Each test opens the diffraction applet through AppletViewer with name=value parameters, works
 * its controls by dispatching AWT events straight to them, and checks the host's saved rows, a
 * pixel of the picture or the table window. Every opened applet is kept so its frame is disposed
 * after the test. Rows are saved by firing the popup event and read back from the host's parallel
 * arrays. Controls are found by a depth-first search of the component tree, and the table among
 * the windows owned by the applet's frame.
 */
package daltevex.objava3sim.diffract;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Scrollbar;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import appletviewer.AppletViewer;
import daltevex.controls.mart.SScrollbar;

class HostTest {

/**
 * The values fired on evtPop for save, show and copy, just as a chosen popup item fires its label,
 * so they must equal the menu's item text.
 */
private static final String SAVE = "Сохранить результаты", SHOW = "Показать результаты",
							COPY = "Копировать результаты";
/**
 * Filled by open and emptied of frames by close; without it each test's frame would stay open.
 */
private final List<Applet> opened = new ArrayList<Applet>();

private Host open( String... params ) {
	Applet applet = AppletViewer.open( params );
	opened.add( applet );
	return (Host) ( (HostApplet) applet ).getHost();
}
@AfterEach
void close() {
	// AppletViewer puts the applet straight into a Frame, so its parent is the window to dispose.
	for ( Applet a : opened ) ( (Window) a.getParent() ).dispose();
}
private static String res( String key ) { return Data.res.getString( key ); }
// Saves a row through the popup menu's event and returns it.
private static String[] save( Host host ) {
	host.fire( host.evtPop, SAVE );
	// count is the number of saved rows, so count - 1 is the row just added; the five columns come
	// back in the order L, obstacle, size, wavelength, m.
	int k = host.count - 1;
	return new String[] { host.L[k], host.barrier[k], host.R[k], host.lambda[k], host.m[k] };
}
// The first component of the type below c whose label (if any) is the given one.
private static <T extends Component> T find( Container c, Class<T> type, String label ) {
	for ( Component comp : c.getComponents() ) {
		// Only Button and Checkbox labels are read, so a non-null label with any other type throws
		// ClassCastException.
		if ( type.isInstance( comp ) && ( label == null || label.equals( comp instanceof Button
				? ( (Button) comp ).getLabel() : ( (Checkbox) comp ).getLabel() ) ) ) return type.cast( comp );
		// Depth first: a match inside a nested container wins over a later sibling.
		T found = comp instanceof Container ? find( (Container) comp, type, label ) : null;
		if ( found != null ) return found;
	}
	return null;
}
private static void press( Container c, String label ) {
	Button b = find( c, Button.class, label );
	// dispatchEvent runs the button's listeners at once on this thread, so the spin box has
	// stepped and fired before press returns; a missing label gives a NullPointerException here.
	b.dispatchEvent( new ActionEvent( b, ActionEvent.ACTION_PERFORMED, label ) );
}
// The intensity of a pixel of the picture, off the axis.
private static double pixel( Host host ) {
	// Index 70 lies 21 half pixels right of the centre and 60 lies 1 below, so the value follows
	// any change of size or wavelength.
	return find( host, DiffractCanvas.class, null ).dPicture.intensity[70][60];
}
private static Table table( Host host ) {
	// Returns null once the table is hidden, which is how the tests see it closed.
	for ( Window w : ( (Window) ( (Applet) host.getHostContainer() ).getParent() ).getOwnedWindows() )
		if ( w instanceof Table && w.isShowing() ) return (Table) w;
	return null;
}

@Test
void startsOnTheBallOrOnTheModeParameterClamped() {
	// m = a² / (λ L): 2.3 mm and 600 nm with L 10 give 0.0023² / (600e-9 × 10) = 0.8817, saved as
	// "0.88".
	assertArrayEquals( new String[] { "10", res( "Ball" ), "2.3", "600", "0.88" }, save( open() ) );
	assertEquals( res( "Slit" ), open( "mode=3" ).m_barrier );
	// A mode above 4 is clamped to the needle, and text that is no number falls back to the ball.
	assertEquals( res( "Needle" ), open( "mode=9" ).m_barrier );
	assertEquals( res( "Ball" ), open( "mode=abc" ).m_barrier );
}

@Test
void aCheckBoxChangesTheObstacleAndItsInputPanel() {
	Host host = open();
	Checkbox slit = find( host, Checkbox.class, res( "Slit" ) );
	slit.dispatchEvent( new ItemEvent( slit, ItemEvent.ITEM_STATE_CHANGED, slit, ItemEvent.SELECTED ) );
	assertEquals( res( "Slit" ), host.m_barrier );
	assertTrue( host.sb[1].getParent().isVisible() );
	assertFalse( host.sb[0].getParent().isVisible() );
}

@Test
void theSpinBoxesSetRAndDAndWithThemM() {
	Host host = open();
	double before = pixel( host );
	press( host.sb[0], "+" );
	// One step to 2.4 mm: 0.0024² / 6e-6 = 0.96.
	assertArrayEquals( new String[] { "10", res( "Ball" ), "2.4", "600", "0.96" }, save( host ) );
	assertNotEquals( before, pixel( host ) );
	host.changeMode( 3 );
	// the saved size is the slit's d, not the ball's R set before
	assertEquals( "2.3", save( host )[2] );
	before = pixel( host );
	press( host.sb[1], "-" );
	// The slit's a is d/2, so 2.2 mm gives 0.0011² / 6e-6 = 0.2017, saved as "0.20".
	assertArrayEquals( new String[] { "10", res( "Slit" ), "2.2", "600", "0.20" }, save( host ) );
	assertNotEquals( before, pixel( host ) );
}

@Test
void theWavelengthIsTakenWhenSetNotWhileDragged() {
	Host host = open();
	Scrollbar bar = find( host, Scrollbar.class, null );
	double before = pixel( host );
	// While the bar is still adjusting the wavelength is left at 600; only the event with
	// adjusting false sets it, giving m = 5.29e-6 / 5e-6 = 1.058.
	bar.dispatchEvent( new AdjustmentEvent( bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
											AdjustmentEvent.TRACK, 500, true ) );
	assertEquals( 600, host.m_lambda );
	bar.dispatchEvent( new AdjustmentEvent( bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
											AdjustmentEvent.TRACK, 500, false ) );
	assertArrayEquals( new String[] { "10", res( "Ball" ), "2.3", "500", "1.06" }, save( host ) );
	assertNotEquals( before, pixel( host ) );
}

@Test
void savingAddsARowEachTime() {
	Host host = open();
	save( host );
	host.changeMode( 2 );
	save( host );
	assertEquals( 2, host.count );
	assertEquals( res( "Ball" ), host.barrier[0] );
	assertEquals( res( "Circular hole" ), host.barrier[1] );
}

@Test
void theTableShowsTheRowsAndOkEscapeOrClosingCloseIt() {
	Host host = open();
	Applet applet = (Applet) host.getHostContainer();
	save( host );
	save( host );
	host.fire( host.evtPop, SHOW );
	assertFalse( applet.isEnabled() );
	assertNull( find( table( host ), SScrollbar.class, null ) );
	press( table( host ), "Ok" );
	assertNull( table( host ) );
	assertTrue( applet.isEnabled() );

	for ( int i = 0; i < 4; i++ ) save( host );
	host.fire( host.evtPop, SHOW );
	Table t = table( host );
	// past five rows the table scrolls over all of them, 20 pixels each
	assertEquals( 120, find( t, SScrollbar.class, null ).getMaximum() );
	Component ok = t.getComponent( 0 );
	// The first component of the table takes Escape.
	ok.dispatchEvent( new KeyEvent( ok, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED ) );
	assertNull( table( host ) );
	assertTrue( applet.isEnabled() );

	host.fire( host.evtPop, SHOW );
	table( host ).dispatchEvent( new WindowEvent( table( host ), WindowEvent.WINDOW_CLOSING ) );
	assertNull( table( host ) );
	assertTrue( applet.isEnabled() );
}

@Test
void copyingHandsTheRowsToTheAppletsGetters() {
	Host host = open();
	save( host );
	host.changeMode( 4 );
	save( host );
	host.fire( host.evtPop, COPY );
	HostApplet applet = (HostApplet) host.getHostContainer();
	assertEquals( 2, applet.getCount() );
	assertEquals( 5, applet.getValueNum() );
	assertEquals( res( "Needle" ), applet.getParameterPt( 1, 1 ) );
	// The needle with d 2.3 mm: a = 1.15 mm gives 1.3225e-6 / 6e-6 = 0.2204.
	assertEquals( "0.22", applet.getParameterPt( 4, 1 ) );
	assertEquals( res( "paramWeb5" ), applet.getParameterLeadName( 5 ) );
}

@Test
void thePageSetsTheModeClamped() {
	Host host = open();
	HostApplet applet = (HostApplet) host.getHostContainer();
	// 7 is clamped to the needle, 0 to the ball.
	applet.setMode( 7 );
	assertEquals( res( "Needle" ), host.m_barrier );
	applet.setMode( 0 );
	assertEquals( res( "Ball" ), host.m_barrier );
}

@Test
void theRussianTextsHaveEveryKey() {
	// Every key of the default texts must also be in the Russian ones, or a lookup there would
	// fail.
	assertTrue( new Resources_ru().keySet().containsAll( new Resources().keySet() ) );
	assertEquals( "Шарик", ResourceBundle.getBundle( "daltevex.objava3sim.diffract.Resources",
													  new Locale( "ru" ) ).getString( "Ball" ) );
}

@Test
void showResultOpensAMessageUntilOk() {
	Applet applet = (Applet) open().getHostContainer();
	// The message keeps the applet disabled until its Ok button is pressed.
	Table t = Table.showResult( applet, "Title", "Text" );
	assertTrue( t.isShowing() );
	assertFalse( applet.isEnabled() );
	press( t, "Ok" );
	assertFalse( t.isShowing() );
	assertTrue( applet.isEnabled() );
}
}
