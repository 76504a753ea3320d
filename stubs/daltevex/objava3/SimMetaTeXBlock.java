// Stand-in for the applet framework's formula renderer (daltevex.objava3), which is not available:
// it draws the markup this project uses as one line of plain text.
package daltevex.objava3;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

public class SimMetaTeXBlock extends Decoration {

private final int align;
private Color color;
private String text;
// markup being read and the place in it
private String src;
private int pos;

public SimMetaTeXBlock( SimWindow owner, Point xy, String text ) {
	this( owner, xy, text, 1 );
}
/**
 * xy is the top left; align 2 puts the right end of the text at xy.x.
 */
public SimMetaTeXBlock( SimWindow owner, Point xy, String text, int align ) {
	super( owner, xy );
	this.align = align;
	setString( text );
}
//
public void setString( String s ) {
	color = s.contains( "\\color{black}" ) ? Color.black : Color.white;
	src = s;
	pos = 0;
	text = group().trim().replaceAll( " +", " " );
}
// Text up to the closing brace of the group, braces dropped.
private String group() {
	StringBuilder sb = new StringBuilder();
	while ( pos < src.length() ) {
		char ch = src.charAt( pos++ );
		if ( ch == '}' ) break;
		if ( ch == '{' ) sb.append( group().trim() );
		else if ( ch == '^' ) {
			String p = argument();
			sb.append( p.equals( "2" ) ? "\u00b2" : "^" + p );
		}
		else if ( ch != '\\' ) sb.append( ch );
		else if ( src.charAt( pos ) == ':' || src.charAt( pos ) == ',' ) {
			pos++;
			sb.append( ' ' );
		}
		else {
			int start = pos;
			while ( pos < src.length() && Character.isLetter( src.charAt( pos ) ) ) pos++;
			String cmd = src.substring( start, pos );
			// \italic and \plain keep the group that follows them
			if ( cmd.equals( "lambda" ) ) sb.append( '\u03bb' );
			else if ( cmd.equals( "color" ) ) argument();
			else if ( cmd.equals( "frac" ) ) sb.append( argument() + "/" + argument() );
			else if ( cmd.equals( "bracem" ) ) {
				String b = argument();
				sb.append( b.charAt( 0 ) + argument() + b.charAt( 1 ) );
			}
		}
	}
	return sb.toString();
}
// The next braced group, blanks before it skipped.
private String argument() {
	while ( src.charAt( pos ) == ' ' ) pos++;
	pos++;
	return group().trim();
}
//
public void paint( Graphics g ) {
	g.setFont( SimConfig.OUTPUT_FONT );
	g.setColor( color );
	FontMetrics fm = g.getFontMetrics();
	g.drawString( text, align == 2 ? xy.x - fm.stringWidth( text ) : xy.x, xy.y + fm.getAscent() );
}
}
