package daltevex.objava3sim.diffract;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.special.BesselJ;

import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ColorDecorationBase;
import daltevex.objava3.physics.Spectrum;

/**
 * Picture of the screen at distance Data.L, from -Data.r_max to +Data.r_max in x and y: the
 * intensity of the Fresnel diffraction of a plane wave at the obstacle, the unobstructed intensity
 * being 1, in the colour of the wavelength.
 */
class DiffractPicture extends ColorDecorationBase {

private final static int	size	= 120;		// pixels
/**
 * Simpson's intervals over the obstacle; doubling them changes nothing visible.
 */
private final static int	points	= 400;

private final BufferedImage	image	= new BufferedImage( size, size, BufferedImage.TYPE_INT_RGB );
final double			intensity[][] = new double[size][size];
private boolean mode;
private int		object = 1;
private int		wave;						// nanometers
private double	sizeR;						// millimeters
private double	sizeD;						// millimeters

//
DiffractPicture( SimWindow owner, Point xy, Color c ) {

	super ( owner, xy, c );
}
//
//////////////////////////////////////////////////////////////
//////////////	Notifications from DiffractCanvas  ///////////
//////////////////////////////////////////////////////////////
//
// true: the next set... computes the intensity anew; false: it only stores its value.
void setMode ( boolean mode ) {
	this.mode = mode;
}
//
void setColor ( int wave ) {
	this.wave = wave;
	setColor ( Spectrum.colorFromWave ( wave ) );
	if ( mode ) compute ();
}
//
void setSizeR ( double size ) {
	sizeR = size;
	if ( mode ) compute ();
}
//
void setSizeD ( double size ) {
	sizeD = size;
	if ( mode ) compute ();
}
//
// 1 ball, 2 circular hole, 3 slit, 4 needle
void setObject ( int object ) {
	this.object = object;
	// Unlike the setters above, this computes the picture whatever the mode.
	compute ();
}
//
// a = R for ball and circular hole, d/2 for slit and needle; meters
private double a () {
	return ( object < 3 ? sizeR : sizeD / 2 ) * 1e-3;
}
//
double getM () {
	// m = a² / (λ L); with a = 2.3 mm, 600 nm and Data.L = 10 this is 5.29e-6 / 6e-6 ≈ 0.88.
	return a() * a() / ( wave * 1e-9 * Data.L );
}
//
//////////////////////////////////////////////////////////////
//////////////////////  intensity  ///////////////////////////
//////////////////////////////////////////////////////////////
//
// I at s = r / a (ball, circular hole) or s = x / a (slit, needle).
double intensity ( double s ) {

	double m = getM ();
	Complex sum = Complex.ZERO;
	for ( int k = 0; k <= points; k++ ) {
		// Simpson weights 1, 4, 2, 4, ..., 2, 4, 1: odd k get 4 and inner even k get 2. The last
		// weight only follows a 4 while points stays even.
		double w = k == 0 || k == points ? 1 : 2 + 2 * ( k % 2 );
		if ( object < 3 ) {
			// integral 0..1 of exp(i pi m t^2) J0(2 pi m s t) t dt
			double t = (double) k / points;
			sum = sum.add( new Complex ( 0, Math.PI * m * t * t ).exp ()
						   .multiply ( w * t * BesselJ.value ( 0, 2 * Math.PI * m * s * t ) ) );
		} else {
			// integral -1..1 of exp(i pi m (u - s)^2) du
			double u = 2.0 * k / points - 1;
			sum = sum.add( new Complex ( 0, Math.PI * m * ( u - s ) * ( u - s ) ).exp ().multiply ( w ) );
		}
	}
	// circular hole: U = -2 pi i m exp(i pi m s^2) integral; slit: U = sqrt(m / i) integral
	Complex u = object < 3
		? sum.multiply ( 1.0 / points / 3 ).multiply ( new Complex ( 0, -2 * Math.PI * m ) )
			 .multiply ( new Complex ( 0, Math.PI * m * s * s ).exp () )
		: sum.multiply ( 2.0 / points / 3 ).multiply ( new Complex ( 0, -m ).sqrt () );
	// ball and needle: what the hole and the slit let through is taken from the free wave
	if ( object == 1 || object == 4 ) u = Complex.ONE.subtract ( u );
	return u.abs () * u.abs ();
}
//
private void compute () {

	// I by distance from the centre in half pixels, up to a corner of the picture
	double a = a (), halfPixel = Data.r_max / size, table[] = new double[size * 3 / 2];
	// A half pixel is r_max / size, since the picture spans 2 r_max over size pixels. The farthest
	// pixel centre is sqrt(2) × 119 ≈ 168 half pixels away, inside the 180 entries.
	for ( int k = 0; k < table.length; k++ )
		table[k] = intensity ( k * halfPixel / a );
	for ( int i = 0; i < size; i++ )
		for ( int j = 0; j < size; j++ ) {
			// Offsets of the pixel centre from the picture's centre in half pixels, always odd: i
			// = 0 gives -119 and i = 119 gives 119.
			int x = 2 * i + 1 - size, y = 2 * j + 1 - size;
			// Ball and hole depend on the rounded radius, slit and needle on x alone, so their
			// stripes run along y.
			intensity[i][j] = table[ object < 3 ? (int) Math.round ( Math.hypot ( x, y ) )
											   : Math.abs ( x ) ];
		}
	updatePicture ();
}
//
void updatePicture () {

	double max = 0;
	for ( double column[] : intensity )
		for ( double v : column ) max = Math.max ( max, v );
	Color c = getColor ();
	for ( int i = 0; i < size; i++ )
		for ( int j = 0; j < size; j++ ) {
			// Scaled to the brightest pixel, so f is at most 1 and each component stays within
			// 0..255. If every value is 0, f is NaN and casts to 0.
			double f = intensity[i][j] / max;
			image.setRGB ( i, j, new Color ( (int) ( c.getRed () * f ), (int) ( c.getGreen () * f ),
											 (int) ( c.getBlue () * f ) ).getRGB () );
		}
}
//
public void paint ( Graphics g ) {
	g.drawImage ( image, xy.x, xy.y, null );
}
}
