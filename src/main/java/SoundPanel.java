import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Checkbox;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The sound control: ticked, it loops the clip sound.wav from the class path; unticked, it stops it.
 */
class SoundPanel extends Panel implements ItemListener {

Checkbox chkSnd = new Checkbox("Sound", false);
AudioClip clip = Applet.newAudioClip(SoundPanel.class.getResource("/sound.wav"));

  public SoundPanel() {
  setBackground(AppFrAnim.bkCol);
  add(chkSnd);chkSnd.addItemListener(this);
  }

  public void itemStateChanged(ItemEvent e) {
  if (chkSnd.getState())
    clip.loop();
  else
    clip.stop();
  }
}
