package daltevex.objava3sim.diffract;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Dimension;
import java.awt.Point;

import org.junit.jupiter.api.Test;

import daltevex.objava3.SimWindow;

class DiffractPictureTest {

@Test
void theIntensityIsTheFresnelIntegralsForEachObstacle() {
	DiffractCanvas canvas = new DiffractCanvas( new SimWindow( null, new Point(), new Dimension( 230, 225 ) ),
												new Point(), new Dimension( 230, 225 ) );
	DiffractPicture p = canvas.dPicture;
	// circular hole: 4 sin^2(pi m / 2) on the axis, dark far out
	canvas.setMode( 2 );
	// At s = 0, J0 is 1 and the integral has a closed form: |1 - exp(i π m)|² = 4 sin²(π m / 2).
	assertEquals( 4 * Math.pow( Math.sin( Math.PI * p.getM() / 2 ), 2 ), p.intensity( 0 ), 1e-6 );
	assertEquals( 0, p.intensity( 4 ), 0.05 );
	// ball: the bright spot on the axis, the free wave far out
	canvas.setMode( 1 );
	// Ball: 1 - (1 - exp(i π m)) = exp(i π m), of modulus 1 for any m.
	assertEquals( 1, p.intensity( 0 ), 1e-6 );
	assertEquals( 1, p.intensity( 4 ), 0.1 );
	// slit: dark far out, stripes along x
	canvas.setMode( 3 );
	assertEquals( 0, p.intensity( 4 ), 0.05 );
	// The first index is x, so a slit's column holds the same value for every y.
	assertEquals( p.intensity[10][0], p.intensity[10][100] );
	assertNotEquals( p.intensity[10][0], p.intensity[60][0] );
	// needle: the free wave far out
	canvas.setMode( 4 );
	assertEquals( 1, p.intensity( 4 ), 0.1 );
}

@Test
void onlyASizeSetInItsModeComputesThePictureAnew() {
	DiffractCanvas canvas = new DiffractCanvas( new SimWindow( null, new Point(), new Dimension( 230, 225 ) ),
												new Point(), new Dimension( 230, 225 ) );
	double before = canvas.dPicture.intensity[60][60];
	// With false the size is only stored, and the picture keeps its values.
	canvas.setSizeR( 3.5, false );
	assertEquals( before, canvas.dPicture.intensity[60][60] );
	canvas.setSizeR( 3.5, true );
	assertNotEquals( before, canvas.dPicture.intensity[60][60] );
}
}
