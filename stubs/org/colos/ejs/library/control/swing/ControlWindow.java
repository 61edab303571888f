// Stand-in for the simulation runtime's ControlWindow (org.colos.ejs.library.control.swing): windows
// stay hidden while a model is built, and a window taken into an applet never shows again.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  private Boolean requestedVisible;
  private boolean captured;

  /** While true no window shows; set false, the windows asked to show meanwhile show. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<ControlWindow> windows = new ArrayList<ControlWindow>(waiting);
    waiting.clear();
    for (ControlWindow window : windows) if (window.requestedVisible) window.showWindow(true);
  }

  /** Shows or hides the window when the asked visibility changes. */
  protected void setWindowVisible(boolean visible) {
    if (requestedVisible!=null && requestedVisible==visible) return;
    requestedVisible = visible;
    if (keepHidden && visible) { if (!waiting.contains(this)) waiting.add(this); }
    else showWindow(visible);
  }

  private void showWindow(boolean visible) {
    if (!captured && getObject() instanceof Window) ((Window) getObject()).setVisible(visible);
  }

  /** Takes this window's content out for another container; the window never shows again. */
  public JComponent capture() {
    captured = true;
    if (!(getObject() instanceof JFrame)) return (JComponent) getObject();
    JFrame frame = (JFrame) getObject();
    JComponent content = (JComponent) frame.getContentPane();
    frame.setContentPane(new JPanel());
    frame.dispose();
    return content;
  }
}
