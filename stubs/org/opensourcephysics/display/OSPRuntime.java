// Stand-in for the display library's OSPRuntime (org.opensourcephysics.display): the switches the
// applet sets and the look and feel that the start options choose.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadExportTool = true;

  /** Sets the Swing look and feel of that class name; windows take its decorations if decorated. */
  public static void setLookAndFeel(boolean decorated, String lookAndFeelClassName) {
    try { UIManager.setLookAndFeel(lookAndFeelClassName); }
    catch (Exception exc) { System.err.println("Look and feel not set: "+lookAndFeelClassName+" ("+exc+")"); }
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
  }

  /** This program never runs inside a launcher. */
  public static boolean isLauncherMode() { return false; }
}
