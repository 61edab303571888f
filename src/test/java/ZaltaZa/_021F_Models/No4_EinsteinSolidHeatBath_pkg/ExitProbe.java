package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Starts the program as its start command does, then closes its main window as a user does. */
public class ExitProbe {
  public static void main(String[] args) throws Exception {
    No4_EinsteinSolidHeatBath.main(new String[0]);
    SwingUtilities.invokeAndWait(() -> {
      boolean shown = false;
      for (Frame frame : Frame.getFrames()) if (frame.isShowing() && frame.getTitle().equals("Macrostate Properties Frame")) shown = true;
      for (Frame frame : Frame.getFrames()) {
        if (!shown || !frame.isShowing() || !frame.getTitle().equals("Einstein Solid in Heat Bath")) continue;
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        return;
      }
      System.exit(4);
    });
    Thread.sleep(20000);
    System.exit(3);
  }
}
