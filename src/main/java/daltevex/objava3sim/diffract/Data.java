/*
 * Holds the fixed data of the diffraction simulation: the distance L and r_max in SI units, the
 * starting wavelength and its step, and the size ranges for the two spin boxes. It also holds the
 * event names that controls fire and Host subscribes to, and the resource bundle that every class
 * reads its labels from. The bundle is loaded once, when this class is first used.
 */
package daltevex.objava3sim.diffract;

import java.util.ResourceBundle;

final class Data { 

////////////////////////////////////////////////////////////////////	
/////////////////////	Physical constants		 ///////////////////
/////////////////////		 in SI units	 	   ///////////////////
//////////////////////////////////////////////////////////////////

final static double 	L 								= 10; 	// meters
final static double 	r_max							= 1e-2; // meters
//////////////////////////////////////////////////////////////////	

/////////////////////	Chosen working ranges	   ///////////////
final static int    initColor							= 600;  // nanometers
/**
 * The wavelength control moves in steps of this many nanometres, starting from initColor.
 */
final static int    stepColor							=	1;  // nanometers
//
final static double initSize[]		 =	{2.3,2.3};			    // millimeters
/**
 * Index 0 is the R spin box and index 1 the d spin box; Host passes element i of each of these
 * four arrays to spin box i.
 */
final static double minSize[] 		 =	{1.0,2.0};			    // millimeters
final static double maxSize[] 		 =	{4.3,7.0};			    // millimeters
final static double stepSize[]	 	 =	{.1,.1};			    // millimeters
						   	
//////////////////////////////////////////////////////////////////	
/////////////////////	     Control Events  	   ///////////////
//////////////////////////////////////////////////////////////////	
final static String evtControls[]	=	{	"evtColor",    "evtColorSet",
											"evtRSize",    "evtRSizeSet",
											"evtDSize",    "evtDSizeSet" };
//
final static String evtSpinboxHide[]=	{	"evtSpinboxHideR", 
											"evtSpinboxHideD",
											"evtSpinboxHideC" };
//
final static String evtCheckboxGroup =	 "evtCheckboxGroup";
final static String evtChboxGrHide   =	 "evtChboxGrHide";
//
final static String evtDiffractCanvasHide= "evtDiffractCanvasHide";
final static String evtOutputCanvasHide=   "evtOutputCanvasHide";
final static String evtOutputHide[] =	 {  "evtOutputHideM", "evtOutputHideL" };

//
///////////////////////    Localization	   /////////////////////
//
////////////////////////////////////////////////////////////////
final static ResourceBundle	res = 	
				ResourceBundle.getBundle( "daltevex.objava3sim.diffract.Resources");
}
