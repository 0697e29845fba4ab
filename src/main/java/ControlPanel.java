/*
 * Builds a column of buttons and handles every click in one listener. The listener writes
 * AppFrAnim's static fields, which the animation thread reads on its next frame. The polytope
 * buttons set a request value, and the mode buttons set a mode together with a delay suited to it.
 * The + and - buttons shorten or lengthen that delay, and Stop toggles the pause flag.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlPanel extends Panel implements ActionListener {

Button btn005 = new Button("5-Cell");
Button btn008 = new Button("8-Cell");
Button btn016 = new Button("16-Cell");
Button btn024 = new Button("24-Cell");
Button btn120 = new Button("120-Cell");
Button btn600 = new Button("600-Cell");

Button btnWfr = new Button("Wireframe");
Button btnFll = new Button("Paint faces");
Button btnTr1 = new Button("Transparent1");
Button btnTr2 = new Button("Transparent2");

Button btnSGo = new Button("Stop");
Button btnPls = new Button("+");
Button btnMns = new Button("-");
Panel pnlMSP = new Panel(new BorderLayout());

  public ControlPanel() {
  setBackground(AppFrAnim.bkCol);
  // Eleven rows: six polytope buttons, four mode buttons and one row holding the speed panel.
  setLayout(new GridLayout(11,1,5,5));

  add(btn005);btn005.addActionListener(this);
  add(btn008);btn008.addActionListener(this);
  add(btn016);btn016.addActionListener(this);
  add(btn024);btn024.addActionListener(this);
  add(btn120);btn120.addActionListener(this);
  add(btn600);btn600.addActionListener(this);  
  
  add(btnWfr);btnWfr.addActionListener(this);
  add(btnFll);btnFll.addActionListener(this);
  add(btnTr1);btnTr1.addActionListener(this);
  add(btnTr2);btnTr2.addActionListener(this);
  add(pnlMSP);
  pnlMSP.add(btnSGo,"Center");btnSGo.addActionListener(this);
  pnlMSP.add(btnMns,"West");btnMns.addActionListener(this);
  pnlMSP.add(btnPls,"East");btnPls.addActionListener(this);
  }
  
  public void actionPerformed(ActionEvent e) {
  // This local msec shadows AppFrAnim.msec, so the new delay is computed here and written back
  // once.
  int msec;
  Object src=e.getSource();
  
  if (src == btn005) AppFrAnim.polytope=5;
  if (src == btn008) AppFrAnim.polytope=8;
  if (src == btn016) AppFrAnim.polytope=16;
  if (src == btn024) AppFrAnim.polytope=24;
  if (src == btn120) AppFrAnim.polytope=120;
  if (src == btn600) AppFrAnim.polytope=600;
  if (src == btnWfr) {AppFrAnim.mode=1; AppFrAnim.msec=50;}
  if (src == btnFll) {AppFrAnim.mode=2; AppFrAnim.msec=30;}
  if (src == btnTr1) {AppFrAnim.mode=3; AppFrAnim.msec=10;}
  if (src == btnTr2) {AppFrAnim.mode=4; AppFrAnim.msec=10;}
  // Speeds up by scaling the delay by 0.833; 30 gives 24.99 before Geom.round. If rounding leaves
  // the value unchanged, one is subtracted instead so repeated clicks keep working, and the result
  // never goes below 0.
  if (src == btnPls) {
    msec=AppFrAnim.msec;
    msec=Geom.round(0.833*msec);
    if (msec == AppFrAnim.msec) msec=AppFrAnim.msec-1;
    if (msec < 0) msec=0;
    AppFrAnim.msec=msec;
    }
  // Slows down by scaling by 1.2, so 10 becomes 12.0, adding at least 1 and capping at 200 ms.
  if (src == btnMns) {
    int oldMsec=AppFrAnim.msec;
    msec=Geom.round(1.200*oldMsec);
    if (msec == oldMsec) msec=oldMsec+1;
    if (msec > 200) msec=200;
    AppFrAnim.msec=msec;
    }
  // Pausing only stops rotation; frames are still repainted. The label names the action the next
  // click will take.
  if (src == btnSGo) {
    AppFrAnim.waiting=! AppFrAnim.waiting;
    if (AppFrAnim.waiting)
      btnSGo.setLabel("Start");
    else
      btnSGo.setLabel("Stop");
    }
  }  
}
