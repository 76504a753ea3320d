/*
 * Builds the simulation panel and routes its events. Spin boxes, the wavelength control and the
 * object checkboxes fire named events. Host maps each event to a DiffractCanvas setter, updates
 * the values it records, and then redraws both canvases through updateCanvases. A popup menu saves
 * the current L, object, R, λ and m as a row in parallel string arrays, shows them in a table, or
 * passes them to the HostApplet container.
 */
package daltevex.objava3sim.diffract;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.controls.CUtil;
import daltevex.objava3.EventSubscriber;
import daltevex.objava3.HostContainer;
import daltevex.objava3.HostPanel;
import daltevex.objava3.SimCheckbox;
import daltevex.objava3.SimCheckboxGroup;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimPopupMenu;
import daltevex.objava3.SimWindow;
import daltevex.objava3.SpinBox;
import daltevex.objava3.physics.WaveLengthControl;

//
public class Host extends HostPanel implements EventSubscriber{
//
	private  	  DiffractCanvas dCnvs;
	private		  OutputCanvas   oCnvs;
	/**
	 * Index i holds object mode i+1: ball, round hole, slit, needle.
	 */
	private		  SimCheckbox	 chb[] = new SimCheckbox[4];
	private	      SimCheckboxGroup  bGroup;

/**
 * Index 0 holds the R spin box and index 1 the d spin box; both sit at the same spot and
 * changeMode shows only one.
 */
private final	 SimWindow panels[] = new SimWindow[2];

/**
 * A field rather than a local, so the subscribe loop can read it inside the anonymous subscriber's
 * initializer.
 */
private int j;
HostContainer hc;

private  SimPopupMenu pm;

SpinBox sb[] = new  SpinBox[2]; 
/**
 * Size recorded in the R column of saved rows; this can be either R or d, whichever was set last.
 */
double m_R;
int m_lambda;
String evtPop = "evtPop";
	//
public	Host ( HostContainer hc ){                                   
		//
     	super ( hc, new Dimension ( 400, 260 ) );


        this.hc = hc;
		// activate Popup Menu
        pm = new SimPopupMenu(this, evtPop);

          // popup menues descriptions
        pm.add("Сохранить результаты");
        // onMenu compares the event against these same literal captions, so they must stay
        // identical in both places.
        pm.add("Показать результаты");
        pm.add("Копировать результаты");

		
		 dCnvs = new  DiffractCanvas  (this, new Point ( 5,  5), new  Dimension ( 230, 225 ) );
		 oCnvs = new  OutputCanvas    (this, new Point (242, 115), new Dimension ( 153, 70 ) );
/////////////////////////////
/////////////////////////////
		oCnvs.setValue ( dCnvs.getM() );

////////////////////////////////////////////
////////////////////////////////////////////
////////////////////////////////////////////////////////////
		SimWindow panelTotal;
		panelTotal = new  SimWindow   (this, new Point ( 241, 186 ), new Dimension (190,25) );
		panelTotal.setBkgColor( SimConfig.hostBkgColor );
////////////////
final String param[] = { Data.res.getString("R="),  Data.res.getString("d=")}; 
final String mm = Data.res.getString("mm");
      for (int i = 0; i<2; i++){
////////////////
     
	  panels[i] = new SimWindow( 	panelTotal, new Point ( ), new Dimension ( 190, 25 ) );
	  panels[i].setBkgColor( SimConfig.hostBkgColor );  

	  new  SimMetaTeXBlock    (panels[i], new Point (25, 6), 
												 param[i], 2 );
	  // Spin box i fires evtControls[2*i+3]: index 3 for R and index 5 for d.
	  sb[i] = new  SpinBox    (panels[i], new Point (28, 3), new Dimension (45, 22), 
									 Data.initSize[i], 
									 Data.minSize[i],
									 Data.maxSize[i],
									 Data.stepSize[i], 
									 null, 
									 Data.evtControls[2*i+3], 1);

 	  new  SimMetaTeXBlock    (panels[i], new Point (78,6), mm );
////////////////
    }
/////////////////	
	  new  SimMetaTeXBlock    (this,new Point (28, 236), 
										     Data.res.getString("la="), 2 );

	 new  SimMetaTeXBlock    (this,new Point (205, 239), 
									     Data.res.getString("nm") );

	 // Fires evtControls[0] with an Integer wavelength.
	 new  WaveLengthControl  (this,new Point (30, 235), new  Dimension (170, 22),
											Data.initColor, 
											Data.stepColor,
											Data.evtControls[0] );
/////////
	 new  SimMetaTeXBlock    (this,new Point (280, 5), 
										Data.res.getString("Object") );

/////////////////////////////
bGroup   = new  SimCheckboxGroup (Data.evtCheckboxGroup);
/////////////////////////////
Dimension chbD  = new  Dimension (120, 20);
String evt = "chbEvt";	
final String objectNames[] = { Data.res.getString("Ball"), 
						  Data.res.getString("Circular hole"), 
						  Data.res.getString("Slit"), 
						  Data.res.getString("Needle") };

int   xx = 255, yy = 80, step = 20;
// Built from the bottom up, so chb[3] sits at y=80 and chb[0] at y=20, with the ball at the top.
for (int i = 3; i >= 0; i--){
  chb[i] = new  SimCheckbox( this, new Point(xx,yy), chbD, true,  objectNames[i], 
							 evt, bGroup );

	              		yy = yy - step;
			}
//
	subscribe (Data.evtCheckboxGroup, this);
//////////////////////////////
//////////////////////////////

for( j = 1; j < 6; j++){
// Subscribes event names 1 to 5 of evtControls, each with its own index.
subscribe( Data.evtControls[j], new EventSubscriber(){
    // The initializer copies j when the subscriber is created; reading j when an event arrives
    // would always give 6, the loop's final value.
    private final int   number;
		{ number = j; }

public void receiveEvent( Object evt ){	handleControls (evt, number);	}
});   }

	subscribe(evtPop , onMenu);
//
// finish the creation of the host panel
//
}
  
 /////////////////////////functions for table and reaction on menu
 int count = 0;
 /**
  * Number of columns: L, barrier, R, lambda and m, in the order passed to Table and HostApplet.
  */
 int valNum=5;
 String m_barrier ;
 /**
  * Each column holds up to 1000 saved rows; count indexes the next free row.
  */
 String L[]      = new String[1000];
 String barrier[]= new String[1000];
 String R[]      = new String[1000];
 String lambda[] = new String[1000];
 String m[]      = new String[1000];

  //
  EventSubscriber onMenu = new EventSubscriber() {
		 
		
		public void receiveEvent(Object evt) {
               
		   if (evt.equals("Сохранить результаты")) {
			    // The same count is used as the row index in all five arrays, so they stay aligned
			    // before count is incremented.
			    L[count]=CUtil.fString(Data.L,0);
				barrier[count] = m_barrier;
				R[count]     =CUtil.fString(m_R,1);
			    lambda[count]=CUtil.fString(m_lambda,0);
				m[count]     =CUtil.fString(dCnvs.getM(),2);
			    count++; 
            } 
			else if (evt.equals("Показать результаты")) { 
				        Table.showResult((Applet)hc,"Результаты",count,valNum,
                                          new String[][] {L,barrier,R,lambda,m});
			} 
			else if  (evt.equals("Копировать результаты")) {  
////////////////////////////////////////////////////////
			     ((HostApplet) getHostContainer()).setCount(count);
			     ((HostApplet) getHostContainer()).setItalic( Table.getItalic() );
				 ((HostApplet) getHostContainer()).setValueNum(valNum);
			     ((HostApplet) getHostContainer()).
				      setP(new String[][] {L,barrier,R,lambda,m});
				 
			     ((HostApplet) getHostContainer()).callScript();
			}
     }  };
     
     
     
/////////////////////////

public   void  onCreate() {
		// These starting values match what the constructor gave the controls, so a row saved
		// before any change is consistent.
		super.onCreate();

	  m_R            = Data.initSize[0];
	  m_lambda	     = Data.initColor;
	  m_barrier		 = Data.res.getString("Ball");  

// Applet parameter "mode" selects the starting object. A missing parameter leaves the default, a
// non-numeric value is ignored, and numbers are clamped, so 7 gives 4.
String tmp = ((Applet)getHostContainer()).getParameter("mode");
           try {
                   if (tmp != null)
                        changeMode( correctMode(Integer.parseInt(tmp)) );
                }
                catch (NumberFormatException e){;}
 //
/////////////////////////
 //		  
}
 //
public void  receiveEvent (Object evt){

		// Only the checkbox group event is delivered here; a checkbox that is not in chb changes
		// nothing.
		SimCheckbox ch = (SimCheckbox)evt;

        for (int i = 0; i < 4; i++) {
				if (ch == chb[i] )    changeMode ( i + 1 );
				}
}

//////////////////////////////////////////////////////////////
/////////////// entrance parameters checks ///////////////////
//////////////////////////////////////////////////////////////
static final int correctMode ( int m ) { 
	// Clamps to 1..4: 0 gives 1, 9 gives 4.
	return m > 4 ? 4 :  m < 1 ? 1 : m;
}
//
void changeMode( int mode ) {
	
	// Modes 1 and 2 use radius R (panel 0) and modes 3 and 4 use width d (panel 1).
	int   bMode = mode < 3 ? 0 : 1;
//
    panels[0].setVisible( bMode == 0 );
    panels[1].setVisible( bMode != 0 );
    // The recorded size takes the value of the spin box just made visible.
    m_R = sb[bMode].getValue();

//	
	bGroup.setSelectedCheckbox( chb[mode-1] );
//
	oCnvs.setMode ( bMode );
	// The formula and object are set before updateCanvases, which recomputes m and redraws.
	dCnvs.setMode(mode);
//  
	System.out.println("mode = " + mode);
	switch (mode) {
		case 1 : m_barrier      = Data.res.getString("Ball");
			 break;
		case 2 : m_barrier      = Data.res.getString("Circular hole");
			 break;
		case 3 : m_barrier      = Data.res.getString("Slit");
			 break;
		case 4 : m_barrier      = Data.res.getString("Needle");
			 break;
	}
//
	updateCanvases ();
}
//
///////////////////////////////////////////////////////////
////////////////    event  handling  
///////////////////////////////////////////////////////////
private void  handleControls( Object value, int number ){

		
		// Numbers 2 and 4 pass false and 3 and 5 pass true; number 1 passes true.
		switch (number){
        case   0    :       dCnvs.setColor( ((Integer) value).intValue(), false); break;
        case   1    :       dCnvs.setColor( ((Integer) value).intValue(), true ); break;
        case   2    :       dCnvs.setSizeR( ((Double ) value).doubleValue(), false ); break;
        case   3    :       dCnvs.setSizeR( ((Double ) value).doubleValue(), true ); break;
        case   4    :       dCnvs.setSizeD( ((Double ) value).doubleValue(), false ); break;
        case   5    :       dCnvs.setSizeD( ((Double ) value).doubleValue(), true ); break;
///////
		default     : break;
						}
		//////////////////////
		//////////////////////
		if (number>1) m_R =  ((Double ) value).doubleValue();
		 
        // Only event 1 updates the recorded wavelength, and the cast needs an Integer value.
        if ( number == 1) m_lambda = ((Integer)value).intValue();
												 
		//////////////////////
		//////////////////////
		updateCanvases ();
}
private void updateCanvases() {

		// The value is set before painting, so the output shows the m computed for the current
		// parameters.
		oCnvs.setValue ( dCnvs.getM() );
		oCnvs.paintAll ();
		oCnvs.flushBuffer ();
		
		// The picture is recomputed before its canvas is repainted and flushed.
		dCnvs.dPicture.updatePicture ();
		dCnvs.paintAll ();
		dCnvs.flushBuffer ();
}
//
public void paint( Graphics g ){
	
	super.paint(g);

//	
	g.setColor ( Color.black );
	// Black frame around the checkbox area; the background-coloured line below erases part of its
	// top edge behind the Object label at (280,5).
	g.drawRect(243,12,149,90);    
    g.setColor( this.getBkgColor() );
	g.drawLine(273,12,355,12);
   
//
  }
}
