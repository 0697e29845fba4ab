/*
 * Checks the geometry NCells builds for all six polytopes, the order of the tesseract's visible
 * faces, and that a turned 120-cell stays inside a delta-wide square on screen. It also checks
 * that GraphPanel's frames change between paints unless AppFrAnim.waiting is set.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Test;

public class NCellsTest {

  static double dist(double[] a, double[] b) {
  double s=0;
  for (int k=0; k<4; k++) s+=(a[k]-b[k])*(a[k]-b[k]);
  return Math.sqrt(s);
  }

  @Test
  public void sixPolytopesHaveTheirCountsAndClosedFaces() {
  // Each row gives cells, vertices, edges, faces, normals (one per cell) and vertices per face;
  // the 8-cell, for example, has 16 vertices, 32 edges and 24 square faces.
  int[][] counts={{5,5,10,10,5,3},{8,16,32,24,8,4},{16,8,24,32,16,3},{24,24,96,96,24,3},
    {120,600,1200,720,120,5},{600,120,720,1200,600,3}};
  for (int[] c : counts) {
    NCells.initPolytope(c[0]);
    assertArrayEquals(c, new int[]{c[0],NCells.vx.length,NCells.ed.length,NCells.fc.length,NCells.nm.length,NCells.fc[0].length});
    // A regular polytope has one edge length, so matching it between neighbours in every face
    // proves each ring is ordered and closed.
    double e=dist(NCells.vx[NCells.ed[0][0]],NCells.vx[NCells.ed[0][1]]);
    for (int[] f : NCells.fc) {
      assertEquals(c[5], f.length);
      for (int k=0; k<f.length; k++) assertEquals(e, dist(NCells.vx[f[k]],NCells.vx[f[(k+1)%f.length]]), 1e-9);
      }
    }
  }

  @Test
  public void onlyFacesOfCellsTowardTheEyeAreVisibleFarToNear() {
  NCells.initPolytope(8);
  NCells.findVisibleFaces();
  // Unturned, only the cell with normal +e4 has E4*nm[3]=2.5 above hp=0.5, so just its cube's six
  // faces show.
  assertEquals(6, NCells.vis.size());
  double[] d=new double[6];
  // Sums stand in for means because every face has four vertices.
  for (int i=0; i<6; i++) for (int v : NCells.fc[NCells.vis.get(i)]) d[i]+=NCells.depth(NCells.vx[v]);
  for (int i=1; i<6; i++) assertTrue("far to near", d[i-1] <= d[i]);
  }

  @Test
  public void turningPolytopeStaysInsideTheDeltaSquare() {
  NCells.initPolytope(120);
  for (int i=0; i<300; i++) NCells.rotPoly();
  NCells.drawEdges(300,200,170,new BufferedImage(300,200,1).getGraphics(),Color.white,Color.black);
  // Projection keeps the unit sphere within radius delta/2=85 of the centre (150,100).
  for (int i=0; i<600; i++) assertTrue(Math.abs(NCells.px[i]-150) <= 85 && Math.abs(NCells.py[i]-100) <= 85);
  }

  /**
   * Returns one paint of the panel as 200x200 RGB pixels, row by row.
   */
  int[] frame(GraphPanel gp) {
  BufferedImage bi=new BufferedImage(200,200,BufferedImage.TYPE_INT_RGB);
  gp.paint(bi.getGraphics());
  return bi.getRGB(0,0,200,200,null,0,200);
  }

  static int count(int[] px, Color c) {
  int n=0;
  for (int p : px) if (p == c.getRGB()) n++;
  return n;
  }

  @Test
  public void graphPanelDrawsEachModeAndTurnsUnlessWaiting() {
  AppFrAnim.xMax=200;
  AppFrAnim.yMax=200;
  Frame fr=new Frame();
  GraphPanel gp=new GraphPanel();
  fr.add(gp);
  fr.addNotify();
  gp.setSize(200,200);
  AppFrAnim.polytope=24;
  int[] n=new int[5];
  for (int m=1; m<=4; m++) {
    AppFrAnim.mode=m;
    AppFrAnim.waiting=false;
    // Painting turns the polytope only when waiting is false.
    assertFalse(Arrays.equals(frame(gp), frame(gp)));
    AppFrAnim.waiting=true;
    int[] px=frame(gp);
    assertArrayEquals(px, frame(gp));
    // Mode 1 draws edges only, so it counts line pixels; modes 2 to 4 count fill pixels.
    n[m]=count(px, m == 1 ? AppFrAnim.lnCol : AppFrAnim.flCol);
    // Only blending gives colours other than bk, ln and fl.
    assertEquals(m == 4, count(px, AppFrAnim.bkCol)+count(px, AppFrAnim.lnCol)+n[m] < px.length);
    }
  // XOR turns faces that overlap an even number of times back to bk, inside the outline too.
  AppFrAnim.mode=3;
  int bk3=count(frame(gp), AppFrAnim.bkCol);
  AppFrAnim.mode=2;
  // Edges and XOR fills must reach the image.
  assertTrue(n[1] > 0 && n[3] > 0 && bk3 > count(frame(gp), AppFrAnim.bkCol));
  // Restores turning for any later test.
  AppFrAnim.waiting=false;
  fr.dispose();
  }
}
