/*
 * Shows modeless results and message dialogs over a simulation applet. The applet is disabled
 * while a dialog is open and re-enabled on each close path: Ok, window close, Escape, a key on a
 * registered component, or removal of a component from the owner frame. The grid form of
 * showResult builds a scrolling table whose first column numbers the rows and whose headers come
 * from Data.res, then centres the dialog on screen. The static fields m_applet and c hold the
 * latest applet and container, and the static listeners ma and ka use them to close the enclosing
 * dialog.
 */
package daltevex.objava3sim.diffract;

import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import daltevex.controls.CUtil;
import daltevex.controls.IButton;
import daltevex.controls.IComponent;
import daltevex.controls.mart.SScrollbar;
import daltevex.objava3.SimConfig;

public class Table extends Dialog implements KeyListener {
    Frame m_frame;
    static Applet m_applet;
    static Container c;
    private boolean show;
    /**
     * Italic flag per column, filled by showResult and exposed through getItalic; it has room for
     * 100 columns.
     */
    private static boolean[] isItalic = new boolean[100];
    /**
     * Listener registered on the owner frame, kept so that dispose can unregister it.
     */
    private ContainerAdapter closer;

    /**
     * Stacks components top to bottom, each centred horizontally, with the whole stack centred
     * vertically; sizes come from each component's current size when it is added, not from its
     * preferred size.
     */
    class BorderLayout implements LayoutManager
    {
	private Vector m_comps = new Vector();
	private Dimension m_dim = new Dimension();
	private boolean haveButton = false;
	/**
	 * Height of the most recent non-button component, used as the gap above the button and as
	 * extra margin.
	 */
	private int m_height;

	public BorderLayout() {}

	// методы LayoutManager'а
	public void addLayoutComponent(String name, Component comp)
	{
	    // Height sums and width takes the maximum; a component added as "button" also adds a gap
	    // equal to the last non-button height. Example: two 20-high labels and a 20-high button
	    // give 20+20+20+20 = 80.
	    m_comps.addElement(comp);
	    
	    Dimension dim = comp.getSize();
	    m_dim.height += dim.height;
	    
	    if (dim.width > m_dim.width)
		m_dim.width = dim.width;
	    
	    if (name == "button") 
	    { 
		haveButton = true;
		m_dim.height += m_height; 
	    }
	    else m_height = dim.height;
	}

	/**
	 * Subtracts the removed component's height and rescans the remaining components for the
	 * widest.
	 */
	public void removeLayoutComponent(Component comp)
	{
	    m_comps.removeElement(comp);
	    
	    Dimension dim = comp.getSize();
	    m_dim.height -= dim.height;
	    
	    int sz = m_comps.size(), max = 0;
	    for (int i=0; i<sz; i++)
	    {
		Component tmp = (Component)m_comps.elementAt(i);
		Dimension size = tmp.getSize();
		if (size.width > max)
		    max = size.width;
	    }
	    m_dim.width = max;
	}

	/**
	 * Pads the width by 10% and the height by two row heights, plus insets; content of 200x80 with
	 * row height 20 and zero insets gives 220x120.
	 */
	public Dimension minimumLayoutSize(Container parent)
	{
	    Insets insets = parent.getInsets();
	    
	    return new Dimension((int) (m_dim.width * 1.1) + insets.right + 
		    			 insets.left,
				 m_dim.height + insets.top + 
				 insets.bottom + 2 * m_height);
	}			

	public Dimension preferredLayoutSize(Container parent)
	{
	    return minimumLayoutSize(parent);
	}
	
	/**
	 * After the second-to-last component an extra m_height is skipped when a button was added, so
	 * the gap falls above the button, which must therefore be added last.
	 */
	public void layoutContainer(Container parent)
	{
	    Insets insets = parent.getInsets();
	    Dimension size = parent.getSize();
	    int h_size = size.width - insets.right - insets.left;
	    int sz = m_comps.size();
	    int y = insets.top + 
	            (size.height - insets.bottom - insets.top - m_dim.height) / 2;

	    for (int i=0; i<sz; i++)
	    {
	        Component comp = (Component)m_comps.elementAt(i);
	        Rectangle rect = comp.getBounds();
	        int x_center = insets.left + (h_size - rect.width) / 2;
	        comp.setLocation(x_center, y);
	        if (haveButton && i == sz - 2) y += rect.height + m_height; 
	        else y += rect.height;
	    }
	}
    }

    /**
     * Builds the Ok dialog used by the grid form of showResult; the Ok button becomes component 0,
     * which showResult later moves.
     */
    public Table(Applet applet, Frame frame, String title) { 
    super(frame, title);
    m_frame = frame;
    m_applet = applet; 

    // The dialog is modeless, so the applet is disabled until a close path below re-enables it.
    m_applet.setEnabled(false);
    setBackground(SimConfig.hostBkgColor);
    setFont (SimConfig.OUTPUT_FONT);
    setLayout (null);
    IButton button = SimConfig.factory.createButton ("Ok");
    ((IComponent)button).setSize (60, 20);
    ((IComponent)button).setLocation (173, 130);
    add (((IComponent)button).getAWTComponent(), "button");
    // Ok re-enables the applet, clears the show flag and disposes.
    button.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e)
            { m_applet.setEnabled(true); show = false; dispose(); }});
    
    setSize (400, 176);
    validate();
    setResizable(false);

    addWindowListener (new WindowAdapter()
    {
	public void windowClosing (WindowEvent e)
        { m_applet.setEnabled(true); dispose(); } });
    
    // Removing any component from the owner frame closes this dialog.
    frame.addContainerListener(closer = new ContainerAdapter()
    { public void componentRemoved(ContainerEvent e) 
      { m_applet.setEnabled(true); dispose(); }});
    }

    /**
     * Message dialog: each newline-separated line of text becomes a centred Label sized to its
     * measured width, then an Ok button is added; close handling matches the other constructor.
     */
    public Table(Applet applet, Frame frame, String title, String text) {
	super (frame, title, false);
	
	m_applet = applet;

        m_applet.setEnabled(false);
	setBackground(SimConfig.hostBkgColor);
	setFont (SimConfig.OUTPUT_FONT);
	
	Font font = getFont();
	StringTokenizer tokenizer = new StringTokenizer(text, "\n", false);
	FontMetrics fm = getFontMetrics(font);
	setLayout (null);
	// Line height is ascent plus descent, without leading.
	int lineHeight = fm.getAscent() + fm.getDescent ();
	setSize (150, 100);
	while (tokenizer.hasMoreTokens())
	{
	    String token = tokenizer.nextToken();
	    Label label = new Label(token, Label.CENTER);
	    label.setSize (fm.stringWidth(token), lineHeight);
	    add(label);
	}
	IButton button = SimConfig.factory.createButton ("Ok");
	((IComponent)button).setSize (40, 20);
	((IComponent)button).setLocation (72, 57);
	add (((IComponent)button).getAWTComponent(), "button");
	
	button.addActionListener (new ActionListener()
            { public void actionPerformed (ActionEvent e)
	      { m_applet.setEnabled(true); show = false; dispose(); } });
	// This final size replaces the provisional 150x100 that was set before the labels were added.
	setSize (480, 160);
	validate();
	setResizable(false);
	
	addWindowListener (new WindowAdapter()
            { public void windowClosing (WindowEvent e)
		{ m_applet.setEnabled(true); dispose(); } });
	
	frame.addContainerListener(closer = new ContainerAdapter()
	    { public void componentRemoved(ContainerEvent e) 
		{ m_applet.setEnabled(true); dispose(); }});
    }

    // A closed dialog leaves the owner frame's listeners.
    public void dispose() { getOwner().removeContainerListener(closer); super.dispose(); }

    /**
     * Pressing a mouse button on a component attaches ka to it, so later key presses there close
     * the dialog.
     */
    public static MouseAdapter ma=new MouseAdapter() {
      public void mousePressed(MouseEvent evt) {
       ((Component)evt.getSource()).addKeyListener(ka);
      }
     };

    /**
     * Any key pressed on a component registered through ma closes the dialog that encloses the
     * last container passed to addMouseAdapter.
     */
    public static KeyAdapter ka= new KeyAdapter() {
     public void keyPressed(KeyEvent e) {
        
       while (!(c instanceof Dialog)) c=c.getParent();

      m_applet.setEnabled(true);
      ((Dialog)c).dispose();
     }
    };
  
    // Registers the mouse listener on the container and all of its descendants
    public static void addMouseAdapter(Container _c) {
        // c is reassigned at each level of the recursion, so after the call it holds the last
        // container visited.
        c=_c;
        c.addMouseListener(ma);
        for(int i=0;i<c.getComponentCount();i++){
         Component comp = c.getComponent(i);
         if(comp instanceof Container) addMouseAdapter((Container) comp);
         else comp.addMouseListener(ma);
        }
    }
    /**
     * Row and column counts of the latest grid, read by the paint methods.
     */
    static int count;
    static int valueNum; 
    /**
     * Builds the results grid with _count rows and _valueNum data columns plus a leading
     * row-number column; cells are copied from _val[column][row].
     */
    public static Table showResult(Applet applet, String title, int _count, int _valueNum, String[][] _val)
    { 
	Component comp = applet;
	// valueNum includes the row-number column; the extra column of val is never drawn because
	// paint loops only to valueNum - 1.
	count = _count; valueNum = ++_valueNum;
	SimLabel[] label = new SimLabel[valueNum];
	int columnWidth = 90; int rowHeight = 20;
	String[][] val = new String [valueNum][count];
	for(int i=0;i<valueNum-1;i++)
	 for(int k=0;k<count;k++) val[i][k] = _val[i][k];
	
	// Walks up to the enclosing Frame that owns the dialog, so the applet must sit inside one.
	while (!(comp instanceof Frame))
	    comp = comp.getParent();
	
	final Frame f = (Frame)comp;
        // Up to four rows are shown whole and five or more get a 100-pixel viewport; the width
        // shrinks by 20 at five or fewer rows. Example: count 3 and _valueNum 5 give valueNum 6, a
        // height of 60, a 547x140 main panel and a 567x160 dialog.
        int height = count < 5 ? count * rowHeight : 100;
        int width = count <= 5 ? 20 : 0;
        Panel main = new Panel() {
         public void paint(Graphics g) {
          SimConfig.factory.drawRelief (g, 0, 0, valueNum * columnWidth + 8, height + 20 + 12, Color.black, f);
         }
        };
        
        main.setLocation(10, 25);
	main.setSize(valueNum * columnWidth + 27 - width, 100 + height - 20);
        main.setLayout(null);
	Table t = new Table(applet, f, title);
	t.setSize(valueNum * columnWidth + 47 - width, 100 + height);
	// Moves Ok to the bottom centre; for a 567-wide dialog with a 60-high grid it lands at x 255,
	// y 118.
	t.getComponent(0).setLocation(t.getSize().width / 2 - 30 + 2,
				      100 + height - 42);
	t.setLayout(null);
	Panel top = new Panel() {
	 public void paint(Graphics g) {
	  super.paint(g);
          g.setColor(Color.black);
	  // Vertical rules are drawn at twelve column boundaries, and those beyond the panel width
	  // fall outside it.
	  for(int k=1;k<=12;k++) g.drawLine(columnWidth*k, 0, columnWidth*k, 25);
	  g.drawLine(0, 23, valueNum*columnWidth + 17, 23);
	  g.drawLine(0, 24, valueNum*columnWidth + 17, 24);
	 }
	};
        top.setLocation(4, 4);
	top.setSize (valueNum * columnWidth, 25);
	top.setBackground(new Color(95, 176, 79));
        for (int i = 0; i < valueNum; i++) { 
     	 // Columns 0, 2 and 4 get upright header text; all other columns are italic.
     	 isItalic[i] = (i != 0 && i != 4 && i != 2);
	 // Header text comes from the Data.res keys param, paramSub, paramDim and paramDimIndex with
	 // the column number appended.
	 label[i] = new SimLabel (Data.res.getString("param"+i), Data.res.getString("paramSub"+i),
			    Data.res.getString("paramDim"+i), Data.res.getString("paramDimIndex"+i), isItalic[i]);
	 label[i].setLocation (3 + columnWidth * i, 2);
	 label[i].setSize (columnWidth - 5, rowHeight);
	 top.add (label[i]);
	}
	top.setLayout(null);
	main.add (top);
	Canvas can = new Canvas() {
	 public void paint(Graphics g) {
	  super.paint(g);
          g.setColor(Color.black);
          int shift = 0;
	  for(int k=1;k<=12;k++) g.drawLine(columnWidth*k, 0, columnWidth*k, count*rowHeight);
	  for(int i =0;i<count;i++) {
	   g.drawLine(0, rowHeight*i, columnWidth*valueNum + 34, rowHeight*i);
	   // The row number is right-aligned in the first column with a 5-pixel margin; the baseline
	   // centres the font height in the 20-pixel row and then lifts it 3 pixels.
	   g.drawString(CUtil.fString(i + 1, 0), 
                (columnWidth - g.getFontMetrics(getFont()).stringWidth((i+1)+""))-5, 
		rowHeight - (rowHeight - g.getFontMetrics(getFont()).getHeight()) / 2 - 3 + rowHeight*i);
	   for(int m = 0;m<valueNum - 1;m++){
            // Numbers (shift 1) are right-aligned with a 5-pixel margin and other text (shift 2)
            // is centred. A 30-pixel-wide number in column 1 starts at 90-30-5+90 = 145, while
            // text of the same width starts at 30+90 = 120.
            shift = 1;
            try{
             Double.parseDouble(val[m][i]);
            }catch(Exception e){shift = 2;}
            g.drawString(val[m][i], (columnWidth - g.getFontMetrics(getFont()).stringWidth(val[m][i]+"")) / shift  
                 + 5*(shift - 1)-5+ columnWidth * (m + 1), 
                    rowHeight - (rowHeight - g.getFontMetrics(getFont()).getHeight()) / 2 - 3 + rowHeight*i);
           }
          }
         }
        };
        
        Panel panel = new Panel();
        panel.setLocation(4, 28);
        panel.setLayout(null);
	// The first scrollbar has a zero range; with five or more rows it is replaced by one that
	// shows 100 pixels of a range of 20 pixels per row.
	SScrollbar sb = new SScrollbar
	    (Scrollbar.VERTICAL, 0, 0, 0, 0);
	if (count < 5) 
	    panel.setSize (columnWidth * valueNum, rowHeight * count);
	else 
	{ 
	    panel.setSize (columnWidth * valueNum, 100);
	    sb = new SScrollbar
		(Scrollbar.VERTICAL, 0, 100, 0, rowHeight*count);
	    sb.setLocation (columnWidth * valueNum + 7, 29);
	    sb.setSize (20, 100);
	}
	can.setSize(columnWidth * valueNum, count * rowHeight);
        can.setBackground(Color.white);	
        panel.setBackground(Color.white);
	panel.add(can);

	// Scrolling slides the canvas up inside the clipping panel by the scrollbar value.
	sb.addAdjustmentListener 
	    (new AdjustmentListener()
        { public void adjustmentValueChanged(final AdjustmentEvent evt) 
          { can.setLocation(0, -evt.getValue()); }});
    // Escape on the scrollbar closes the dialog through keyReleased.
    sb.addKeyListener(t);
	main.add (panel);
	// The scrollbar is added only above five rows and steps 15 pixels per unit or block.
	if(count>5) {main.add(sb);sb.setBlockIncrement(15);sb.setUnitIncrement(15);}
	t.add(main);
        can.setLocation(0, 0);
        // Centres the dialog on the screen.
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        t.setLocation((d.width - t.getSize().width)/2, 
                         (d.height- t.getSize().height) /2);
        t.setVisible(true);
	// The loop stops before the last component, main, so here only the Ok button gets the Escape
	// listener.
	for (int i = 0; i<t.getComponentCount()-1; i++) {
	 t.getComponent(i).addKeyListener(t);
	}
	// The second call leaves c at panel, so ka finds t by walking up from the grid.
	addMouseAdapter(t); addMouseAdapter(panel); 
	return t;
    }

    /**
     * Short message dialog: after the constructor adds its per-line labels and button, the size is
     * cut to 180x100 and the whole text is added again as one centred label.
     */
    public static Table showResult(Applet applet, String title, String text)
	{
	    Component comp = applet;
		
	    while (!(comp instanceof Frame))
		comp = comp.getParent();
	    final Frame f = (Frame)comp;
	    Table t = new Table(applet, f, title, text);
	    t.setSize(180, 100);
	    
	    Label l=new Label(text, Label.CENTER);
	    l.setSize(160,25);
	    l.setLocation(13,30);
	    t.add(l);
	    
	    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	    t.setLocation((d.width - t.getSize().width)/2, 
		(d.height- t.getSize().height) /2);
	    
	    t.setVisible(true);
	    return t;
	}

    /**
     * Returns the shared array itself, which holds the latest grid's flags.
     */
    public static boolean[] getItalic() { return isItalic; }
    /**
     * Header cell drawn as a lead letter with a smaller subscript, then an optional ", unit" with
     * a raised index, with the whole run centred in the cell.
     */
    static class SimLabel extends Canvas {

     private Font lead;
     private Font index;
     private Font dim;
     private String leadLetter;
     private String indexLetter;
     private String indexDim;
     private String leadDim;
     private FontMetrics leadMetrics;
     private FontMetrics indexMetrics; 
     
     public SimLabel(String leadLetter, String indexLetter, String leadDim, String indexDim, boolean isItalic) {     
      super();    
      this.leadLetter = leadLetter;
      this.indexLetter = indexLetter;    
      this.leadDim = leadDim;    
      this.indexDim = indexDim;
      // The lead and unit text use 15-point Serif, and the subscript and unit index use 11-point;
      // only the lead can be italic.
      lead = new Font("Serif", isItalic?Font.ITALIC:Font.PLAIN, 15);
      dim = new Font("Serif", Font.PLAIN, 15);
      index = new Font("Serif", Font.PLAIN, 11);
      leadMetrics = getFontMetrics(lead);
      indexMetrics = getFontMetrics(index);
     }

     public void paint(Graphics g)
     {
      // x centres the total run: the lead width, the index width and a 2-pixel gap, plus, when a
      // unit is present, the ", unit" width, the unit index width, 2 pixels, and 2 more if the
      // unit index is non-empty.
      int x = (getSize().width - leadMetrics.stringWidth(leadLetter) -
         indexMetrics.stringWidth(indexLetter) - 2 
       - (leadDim=="" ? 0 : leadMetrics.stringWidth(", " + leadDim)
           + indexMetrics.stringWidth(indexDim) + 2 + (indexDim == "" ? 0 : 2))) / 2;
      g.setFont(lead);
      g.drawString(leadLetter, x, getSize().height - 3);
      g.setFont(index);
      x += leadMetrics.stringWidth(leadLetter) + 2;
      // The subscript sits 3 pixels below the lead baseline.
      g.drawString(indexLetter, x, getSize().height);
      g.setFont(dim);
      x += indexMetrics.stringWidth(indexLetter) + 2;
      
      if (leadDim != "")
      {
          g.drawString(", " + leadDim, x, getSize().height - 3);
          g.setFont(index);
          x += leadMetrics.stringWidth(leadDim + ", ") + 1;
          // The unit index is drawn 4 pixels above the unit baseline.
          g.drawString(indexDim, x, getSize().height - 7);
      }
     }    
    }
   
    public void keyPressed(KeyEvent evt) {
    }
    public void keyReleased(KeyEvent evt) {
     // Escape, on release, re-enables the applet and closes the dialog.
     if(evt.getKeyCode()==KeyEvent.VK_ESCAPE){
      m_applet.setEnabled(true);
      dispose();
     }
    }
    public void keyTyped(KeyEvent evt) {
    }
    /**
     * Within this class, only the Ok buttons clear show; other code sets and reads it through
     * these accessors.
     */
    public void setShow(boolean show) { this.show = show; }
    public boolean getShow() { return show; }  
}
