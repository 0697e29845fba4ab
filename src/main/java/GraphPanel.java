/*
 * Animation surface whose thread repaints every AppFrAnim.msec ms while not stopped. Each paint
 * draws the current polytope through NCells into an off-screen image, then copies that image to
 * the screen. paint also consumes pending polytope requests, picks the drawing routine by mode,
 * and advances the rotation unless paused.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

class GraphPanel extends Panel implements Runnable {

  Thread thread = new Thread(this, "Animation");
  Image img;
  Graphics grp;
  boolean thrStop, thrEnd;

  public GraphPanel() {
  }
  
  /**
   * Skips AWT's default background clear, since the whole buffered image is drawn over the panel
   * anyway.
   */
  public void update(Graphics g) {
    paint(g);
  }
 
  
  /**
   * thrEnd is checked after repainting; while stopped, the loop sleeps 250 ms between polls.
   */
  public void run() {
  for (;;) {
    if (! thrStop)
      repaint();
    if (thrEnd)
      return;
    try {
      if (thrStop)
        Thread.sleep(250); 
      else
        Thread.sleep(AppFrAnim.msec);
      }
    catch (InterruptedException e) {};
    }
  }
  
 public void paint(Graphics g) {
 int delta;
    
  // The buffer is created once at xMax by yMax; resizing the panel does not reallocate it.
  if (grp == null) {
    img = createImage(AppFrAnim.xMax,AppFrAnim.yMax);
    grp = img.getGraphics();
    }
  
  if (AppFrAnim.polytope > 0) {  
    NCells.initPolytope(AppFrAnim.polytope);
    AppFrAnim.polytope=0;
    }

  // delta is the smaller panel side minus 30, so an 800×600 panel gives 570; it is passed to every
  // drawing routine.
  Dimension dmPan;
  dmPan=getSize();
  delta=dmPan.width;
  if (dmPan.height < delta) delta=dmPan.height;
  delta=delta-30;

  if (AppFrAnim.mode == 1) { 
    NCells.drawEdges(dmPan.width,dmPan.height,delta,grp,AppFrAnim.bkCol,AppFrAnim.lnCol);
    } 
  if (AppFrAnim.mode == 2) {
    NCells.findVisibleFaces();
    NCells.paintVisibleFaces(dmPan.width,dmPan.height,delta,grp,AppFrAnim.bkCol,AppFrAnim.lnCol,AppFrAnim.flCol);
    }
  if (AppFrAnim.mode == 3) {
    NCells.findVisibleFaces();
    NCells.paintVisibleFacesX(dmPan.width,dmPan.height,delta,grp,AppFrAnim.bkCol,AppFrAnim.lnCol,AppFrAnim.flCol);
    }
  if (AppFrAnim.mode == 4) {
    NCells.findVisibleFaces();
    NCells.paintVisibleFacesY(dmPan.width,dmPan.height,delta,grp,AppFrAnim.bkCol,AppFrAnim.lnCol,AppFrAnim.flCol);
    }
  // Rotation comes after drawing, so a paused animation redraws the same pose.
  if (! AppFrAnim.waiting) NCells.rotPoly();
  
  g.drawImage(img,0,0,this);
  }
}
