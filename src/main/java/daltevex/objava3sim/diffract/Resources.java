/*
 * Default label bundle for the simulation, read through Data.res; most values are markup strings
 * for SimMetaTeXBlock. Two heads, begin and begin1, each open three braces, and end closes them.
 * The m1 and m2 heads are left open so that OutputCanvas can append the value and end. The param
 * keys 0 to 5 name and give units for the table columns.
 */
package daltevex.objava3sim.diffract;

import java.util.ListResourceBundle;

//
public class Resources extends ListResourceBundle {

			/**
			 * begin1 starts italic text and begin starts plain text.
			 */
			final static String begin1="\\italic{  {\\color{black}{",
				    					begin="\\plain{  {\\color{black}{",
				 						end="}}}";

		public Object[][] getContents() {
			return contents;
		};

		/**
		 * Every key that is looked up must appear here; ResourceBundle throws for a key that is
		 * missing.
		 */
		final static Object[][] contents = {

 {"R=",		 	begin1  +"R \\: ="+"\\:"			+end},
 {"d=",		 	begin1  +"\\: d \\: ="+"\\:"			+end},

 {"la=",		begin   +"\\lambda \\: ="+"\\:"	+end},
 {"mm",			begin   +"mm"								+end},
 {"nm",			begin   +"nm"								+end},

 {"Object",     "\\color{black}{\\plain{  {Object}}}"},
 {"Ball",       "Ball"},
 {"Circular hole",    "Circular hole"},
 {"Slit",       "Slit"},
 {"Needle",     "Needle"},
      								
// formula heads stay open; OutputCanvas appends the value and "end"
{"m1=",		begin	+
   	   	    "\\italic{m\\:=\\:R^{\\plain{2}}/"
		    +"(\\plain{\\lambda} L)} \\: = \\:"       }	,
{"m2=",		begin	+
   	   	    "\\italic{m\\:=\\:\\bracem{()}{d/{\\plain{2}}} ^{\\plain{2}}/"
		    +"(\\plain{\\lambda} L)} \\: = \\: "      }	,
{"L=",		begin1  +
   	   	    "L \\plain{\\,=\\:10\\:m}"      +end}          ,
{"end",		end},

{"0mm",			"0\\:mm"},
{"5mm",			"5\\:mm"},
{"-5mm",		"-5\\:mm"},
{"10mm",			"10\\:mm"},
{"-10mm",		"-10\\:mm"},

{"L",		"\\italic{L}"},

{"param0",		"id"},
{"param1",		"L"},
{"param2",		"Object"},
{"param3",		"R"},
{"param4",		"\u03bb"},
{"param5",		"m"},

{"paramWeb0",		"id"},
{"paramWeb1",		"L"},
{"paramWeb2",		"Object"},
{"paramWeb3",		"R"},
{"paramWeb4",		"&lambda;"},
{"paramWeb5",		"m"},

{"paramSub0",		""},
{"paramSub1",		""},
{"paramSub2",		""},
{"paramSub3",		""},
{"paramSub4",		""},
{"paramSub5",		""},

{"paramDim0",		""},
{"paramDim1",		"m"},
{"paramDim2",		""},
{"paramDim3",		"mm"},
{"paramDim4",		"nm"},
{"paramDim5",		""},
    
{"paramDimIndex0",		""},
{"paramDimIndex1",		""},
{"paramDimIndex2",		""},
{"paramDimIndex3",		""},
{"paramDimIndex4",		""},
{"paramDimIndex5",		""}
    
};
    }
