/*
 * Drives the applet through init, start, stop, start and destroy as RunApplet's frame would, then
 * checks that destroy ends the graph panel's thread.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import org.junit.Test;

public class AppFrAnimTest {

  @Test
  public void appletLifecycleAsAViewerDrivesIt() throws Exception {
  AppFrAnim ap=new AppFrAnim();
  ap.setSize(400,300);
  Frame fr=new Frame();
  fr.add(ap);
  ap.init();
  fr.setSize(400,300);
  fr.setVisible(true);
  ap.start();
  ap.stop();
  ap.start();
  ap.destroy();
  // The join waits at most two seconds, so a thread that never ends fails the test.
  AppFrAnim.grPanel.thread.join(2000);
  assertFalse(AppFrAnim.grPanel.thread.isAlive());
  fr.dispose();
  }
}
