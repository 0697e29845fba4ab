/*
 * Ticks and then unticks the sound checkbox, then checks that sound.wav on the class path decodes
 * to a nonzero number of frames.
 */
import static org.junit.Assert.*;

import java.awt.event.ItemEvent;
import javax.sound.sampled.AudioSystem;
import org.junit.Test;

public class SoundPanelTest {

  @Test
  public void soundTurnsOnAndOffAndItsClipDecodes() throws Exception {
  SoundPanel sp=new SoundPanel();
  for (boolean on : new boolean[]{true,false}) {
    // setState fires no ItemEvent, so the event is passed to the listener by hand.
    sp.chkSnd.setState(on);
    sp.itemStateChanged(new ItemEvent(sp.chkSnd, ItemEvent.ITEM_STATE_CHANGED, "Sound", on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }
  assertTrue(AudioSystem.getAudioInputStream(SoundPanel.class.getResource("/sound.wav")).getFrameLength() > 0);
  }
}
