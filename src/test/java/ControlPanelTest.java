/*
 * Presses ControlPanel's buttons by calling its actionPerformed directly, then checks the static
 * mode, msec and waiting fields of AppFrAnim that they set.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.event.ActionEvent;
import org.junit.Test;

public class ControlPanelTest {

ControlPanel cp = new ControlPanel();

  /**
   * The button is the event's source and its label is the command, as a click would give.
   */
  void press(Button b) {
  cp.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  @Test
  public void speedButtonsScaleTheDelayWithinItsBounds() {
  press(cp.btnWfr);
  assertEquals(1, AppFrAnim.mode);
  assertEquals(50, AppFrAnim.msec);
  press(cp.btnFll);
  assertEquals(2, AppFrAnim.mode);
  assertEquals(30, AppFrAnim.msec);
  // Worked values: 30 becomes 25 on plus and 36 on minus; from 1, plus reaches 0 and stays there,
  // minus from 0 gives 1, and minus from 190 stops at 200.
  press(cp.btnPls);
  assertEquals(25, AppFrAnim.msec);
  AppFrAnim.msec=30;
  press(cp.btnMns);
  assertEquals(36, AppFrAnim.msec);
  AppFrAnim.msec=1;
  press(cp.btnPls);
  assertEquals(0, AppFrAnim.msec);
  press(cp.btnPls);
  assertEquals(0, AppFrAnim.msec);
  press(cp.btnMns);
  assertEquals(1, AppFrAnim.msec);
  AppFrAnim.msec=190;
  press(cp.btnMns);
  assertEquals(200, AppFrAnim.msec);
  }

  /**
   * Each press flips waiting and swaps the label between Start and Stop.
   */
  @Test
  public void stopTogglesWaitingAndItsLabel() {
  AppFrAnim.waiting=false;
  press(cp.btnSGo);
  assertTrue(AppFrAnim.waiting);
  assertEquals("Start", cp.btnSGo.getLabel());
  press(cp.btnSGo);
  assertFalse(AppFrAnim.waiting);
  assertEquals("Stop", cp.btnSGo.getLabel());
  }
}
