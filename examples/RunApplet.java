import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Does an applet viewer's part for AppFrAnim: sizes it as a page's width and height would, shows it
 * in a Frame and calls its lifecycle methods as the window is iconified, restored and closed.
 */
public class RunApplet {

  public static void main(String[] args) {
  AppFrAnim ap=new AppFrAnim();
  ap.setSize(700,500);
  Frame fr=new Frame("4-Dimensional Regular Polytopes (applet)");
  fr.setSize(700,500);
  fr.add(ap);
  ap.init();
  fr.addWindowListener(new WindowAdapter() {
    public void windowIconified(WindowEvent e) {ap.stop();}
    public void windowDeiconified(WindowEvent e) {ap.start();}
    public void windowClosing(WindowEvent e) {ap.stop(); ap.destroy(); fr.dispose();}
    });
  fr.setVisible(true);
  ap.start();
  }
}
