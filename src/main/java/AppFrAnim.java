/*
 * Runs a 4-D polytope animation either as an applet, through init and the lifecycle methods, or as
 * a standalone window through main. Both paths build the same panel tree in createMainPanel: a
 * GraphPanel in the centre, and control and sound panels on the west. The static fields hold state
 * shared by the control buttons and the animation thread: the requested polytope, the drawing
 * mode, the frame delay and the pause flag. The applet path starts the thread in start, while main
 * starts it itself.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppFrAnim extends Applet {
static Color bkCol = Color.lightGray;
static Color lnCol = Color.blue;
static Color flCol = Color.white;

static Frame prFrame;
static Panel ltPanel, mnPanel;
static GraphPanel grPanel;
static ControlPanel crPanel;
static SoundPanel sdPanel;
static int applet;

/**
 * Size of the off-screen image GraphPanel allocates: the applet's own size, or the full screen
 * under main so the buffer covers the maximised frame.
 */
static int xMax=0, yMax=0;
/**
 * A positive value is a pending request; GraphPanel.paint passes it to NCells.initPolytope and
 * resets it to 0.
 */
static int polytope = 8;
static int mode = 2;
static int msec = 30;
static boolean waiting = false;

    /**
     * Setting thrEnd makes the animation loop return after its current pass.
     */
    public void destroy() {
  grPanel.thrStop=true;
  grPanel.thrEnd=true;
  }
  
    public void start() {
  grPanel.thrStop=false;
  grPanel.thrEnd=false;
  // A viewer calls start again after each stop; the thread is still running then.
  if (grPanel.thread.getState() == Thread.State.NEW)
    grPanel.thread.start();
  }
  
    /**
     * Only pauses repainting; the thread keeps polling every 250 ms.
     */
    public void stop() {
  grPanel.thrStop=true;
  }

public static void createMainPanel() {

mnPanel = new Panel (new BorderLayout());
 
grPanel = new GraphPanel();
mnPanel.add(grPanel, "Center");

ltPanel = new Panel(new BorderLayout());
ltPanel.setBackground(bkCol);
Panel pnTmp=new Panel();
pnTmp.setBackground(bkCol);
ltPanel.add(pnTmp, "Center");
crPanel=new ControlPanel();
ltPanel.add(crPanel, "North");
sdPanel=new SoundPanel();
ltPanel.add(sdPanel, "South");
mnPanel.add(ltPanel, "West");
}
    
  public void init() {

  Dimension dmScr = getSize();
  xMax = dmScr.width;
  yMax = dmScr.height;

  setLayout (new BorderLayout());
  applet=1;
  createMainPanel();
  add (mnPanel, "Center");
  }

  public static void main(String[] args) {
  applet=-1;
  prFrame = new Frame("4-Dimensional Regular Polytopes");

  Dimension dmScr = Toolkit.getDefaultToolkit().getScreenSize();
  xMax = dmScr.width;
  yMax = dmScr.height;
  prFrame.setBounds(20,20,640,480);
  prFrame.setExtendedState(Frame.MAXIMIZED_BOTH);

  prFrame.addWindowListener (new WindowAdapter() 
      { public void windowClosing(WindowEvent e) 
           {System.exit(0);}});

  prFrame.setLayout (new BorderLayout());
  
  createMainPanel();
  prFrame.add (mnPanel, "Center");
  
  prFrame.setVisible(true);

  // Outside an applet nothing calls start, so the thread is started here.
  grPanel.thread.start();
  }
}
