import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.ArrayList;

/**
 * The six regular 4D polytopes on the unit 3-sphere: initPolytope builds one, rotPoly turns it and
 * the draw and paint methods show it in perspective, from an eye on the 4th axis into 3D, then from
 * an eye on the 3rd axis onto the screen.
 */
class NCells {

/** Eye distances; K4 and K3 scale each projection so that the unit sphere fits in radius 1. */
static final double E4=2.5, E3=3, K4=Math.sqrt(E4*E4-1), K3=Math.sqrt(E3*E3-1);
static final double PHI=(1+Math.sqrt(5))/2, EPS=1e-6;

/** Vertices and the cells' outward normals (the dual's vertices). */
static double[][] vx, nm;
/** A cell's hyperplane is x.nm[c] = hp. */
static double hp;
/** Edges as vertex pairs, faces as vertex rings, and the two cells that meet at each face. */
static int[][] ed, fc, fcl;
/** Visible faces, far to near. */
static ArrayList<Integer> vis = new ArrayList<>();
/** Screen coordinates of the vertices. */
static int[] px, py;

/** Points collected by add for verts. */
static ArrayList<double[]> pts;

  static void add(double... p) {
  double r=0;
  for (double c : p) r+=c*c;
  for (int k=0; k<4; k++) p[k]/=Math.sqrt(r);
  pts.add(p);
  }

  static double dot(double[] a, double[] b) {
  return a[0]*b[0]+a[1]*b[1]+a[2]*b[2]+a[3]*b[3];
  }

  /** Bit k of i as a sign. */
  static int sg(int i, int k) {
  return (i>>k&1)*2-1;
  }

  /**
   * The vertices of the regular polytope with n cells, or for n=0 those of the 24-cell's dual.
   */
  static double[][] verts(int n) {
  double[][] w=n == 120 ? verts(600) : null;
  int i,j,k,l;
  pts=new ArrayList<>();
  if (n == 5) {
    double s=-1/Math.sqrt(5);
    add(1,1,1,s);add(1,-1,-1,s);add(-1,1,-1,s);add(-1,-1,1,s);add(0,0,0,-4*s);
    }
  if (n == 16 || n == 24 || n == 600)
    for (i=0; i<8; i++) {double[] p=new double[4]; p[i/2]=sg(i,0); add(p);}
  if (n == 8 || n == 24 || n == 600)
    for (i=0; i<16; i++) add(sg(i,0),sg(i,1),sg(i,2),sg(i,3));
  if (n == 0)
    for (i=0; i<4; i++) for (j=i+1; j<4; j++) for (k=0; k<4; k++) {
      double[] p=new double[4]; p[i]=sg(k,0); p[j]=sg(k,1); add(p);
      }
  // Even permutations of (phi,1,1/phi,0) with all signs: q[m] is where the m-th value goes.
  if (n == 600)
    for (i=0; i<2048; i++) {
      int[] q={i&3,i>>2&3,i>>4&3,i>>6&3};
      int inv=0;
      for (j=0; j<4; j++) for (k=j+1; k<4; k++) if (q[j] > q[k]) inv++;
      if ((1<<q[0]|1<<q[1]|1<<q[2]|1<<q[3]) != 15 || inv%2 != 0) continue;
      double[] p=new double[4];
      p[q[0]]=sg(i,8)*PHI; p[q[1]]=sg(i,9); p[q[2]]=sg(i,10)/PHI;
      add(p);
      }
  // The 120-cell's vertices are the centres of the 600-cell's tetrahedra.
  if (n == 120) {
    boolean[][] a=near(w);
    for (i=0; i<120; i++) for (j=i+1; j<120; j++) if (a[i][j])
      for (k=j+1; k<120; k++) if (a[i][k] && a[j][k])
        for (l=k+1; l<120; l++) if (a[i][l] && a[j][l] && a[k][l]) {
          double[] p=new double[4];
          for (int m=0; m<4; m++) p[m]=w[i][m]+w[j][m]+w[k][m]+w[l][m];
          add(p);
          }
    }
  return pts.toArray(new double[0][]);
  }

  /** Which points are at the shortest distance from each other. */
  static boolean[][] near(double[][] p) {
  double m=-2;
  boolean[][] a=new boolean[p.length][p.length];
  for (int i=0; i<p.length; i++) for (int j=0; j<i; j++) m=Math.max(m,dot(p[i],p[j]));
  for (int i=0; i<p.length; i++) for (int j=0; j<p.length; j++) a[i][j]=i != j && dot(p[i],p[j]) > m-EPS;
  return a;
  }

  /**
   * Builds the polytope with n cells: vertices, edges, the faces with their vertices in order round
   * each, the cells' normals and the two cells at each face.
   */
  static void initPolytope(int n) {
  vx=verts(n);
  nm=verts(n == 5 ? 5 : n == 8 ? 16 : n == 16 ? 8 : n == 24 ? 0 : 720-n);
  if (n == 5) for (double[] p : nm) for (int k=0; k<4; k++) p[k]=-p[k];
  hp=-2;
  for (double[] p : vx) hp=Math.max(hp,dot(p,nm[0]));
  boolean[][] a=near(vx), b=near(nm);
  ArrayList<int[]> le=new ArrayList<>(), lf=new ArrayList<>(), lc=new ArrayList<>();
  for (int i=0; i<vx.length; i++) for (int j=i+1; j<vx.length; j++) if (a[i][j]) le.add(new int[]{i,j});
  // Two cells joined in the dual share the face that lies on both their hyperplanes.
  for (int i=0; i<nm.length; i++) for (int j=i+1; j<nm.length; j++) if (b[i][j]) {
    ArrayList<Integer> s=new ArrayList<>();
    for (int v=0; v<vx.length; v++)
      if (dot(vx[v],nm[i]) > hp-EPS && dot(vx[v],nm[j]) > hp-EPS) s.add(v);
    int[] r=new int[s.size()];
    r[0]=s.get(0);
    for (int t=1; t<r.length; t++) for (int v : s) if (a[r[t-1]][v] && (t < 2 || v != r[t-2])) r[t]=v;
    lf.add(r);
    lc.add(new int[]{i,j});
    }
  ed=le.toArray(new int[0][]);
  fc=lf.toArray(new int[0][]);
  fcl=lc.toArray(new int[0][]);
  }

  /** Turns vertices and normals by t in the plane of axes i and j. */
  static void rot(int i, int j, double t) {
  double c=Math.cos(t), s=Math.sin(t);
  for (double[][] ps : new double[][][]{vx,nm}) for (double[] p : ps) {
    double u=p[i];
    p[i]=c*u-s*p[j];
    p[j]=s*u+c*p[j];
    }
  }

  static void rotPoly() {
  rot(0,3,0.013);
  rot(1,2,0.007);
  rot(2,3,0.005);
  }

  /** Depth of a vertex after the projection into 3D; the 3D eye is at +E3. */
  static double depth(double[] p) {
  return p[2]*K4/(E4-p[3]);
  }

  /** Projects the vertices to the screen and clears it with bk. */
  static void project(int width, int height, int delta, Graphics g, Color bk) {
  px=new int[vx.length];
  py=new int[vx.length];
  for (int i=0; i<vx.length; i++) {
    double[] p=vx[i];
    double s=K4/(E4-p[3])*K3/(E3-depth(p))*delta/2;
    px[i]=width/2+Geom.round(p[0]*s);
    py[i]=height/2-Geom.round(p[1]*s);
    }
  g.setColor(bk);
  g.fillRect(0,0,width,height);
  }

  static void drawEdges(int width, int height, int delta, Graphics g, Color bk, Color ln) {
  project(width,height,delta,g,bk);
  g.setColor(ln);
  for (int[] e : ed) g.drawLine(px[e[0]],py[e[0]],px[e[1]],py[e[1]]);
  }

  /**
   * Keeps the faces of the cells whose outer side holds the 4D eye, ordered far to near.
   */
  static void findVisibleFaces() {
  double[] d=new double[fc.length];
  vis.clear();
  for (int f=0; f<fc.length; f++)
    if (E4*nm[fcl[f][0]][3] > hp || E4*nm[fcl[f][1]][3] > hp) {
      for (int v : fc[f]) d[f]+=depth(vx[v])/fc[f].length;
      vis.add(f);
      }
  vis.sort((f,h) -> Double.compare(d[f],d[h]));
  }

  static Polygon poly(int f) {
  Polygon p=new Polygon();
  for (int v : fc[f]) p.addPoint(px[v],py[v]);
  return p;
  }

  /** Fills the visible faces: solid (how=2), by XOR (3) or blended (4), with outlines in ln. */
  static void paint(int width, int height, int delta, Graphics g, Color bk, Color ln, Color fl, int how) {
  project(width,height,delta,g,bk);
  for (int f : vis) {
    g.setColor(how == 4 ? new Color(fl.getRed(),fl.getGreen(),fl.getBlue(),96) : fl);
    if (how == 3) g.setXORMode(bk);
    g.fillPolygon(poly(f));
    g.setPaintMode();
    g.setColor(ln);
    if (how == 2) g.drawPolygon(poly(f));
    }
  if (how != 2) for (int f : vis) g.drawPolygon(poly(f));
  }

  static void paintVisibleFaces(int width, int height, int delta, Graphics g, Color bk, Color ln, Color fl) {
  paint(width,height,delta,g,bk,ln,fl,2);
  }

  static void paintVisibleFacesX(int width, int height, int delta, Graphics g, Color bk, Color ln, Color fl) {
  paint(width,height,delta,g,bk,ln,fl,3);
  }

  static void paintVisibleFacesY(int width, int height, int delta, Graphics g, Color bk, Color ln, Color fl) {
  paint(width,height,delta,g,bk,ln,fl,4);
  }
}
