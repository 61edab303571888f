// Stand-in for the simulation runtime's ControlFrame (org.colos.ejs.library.control.swing): a JFrame,
// on the screen chosen by EjsControl.setDefaultScreen, or a JPanel when it is the view's named window
// and a parent frame is given.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlWindow {
  private Container container;
  private boolean exit;

  @Override protected Object createVisual() {
    if (name.equals(control.getViewName()) && control.getParentFrame()!=null) {
      JPanel panel = new JPanel(new BorderLayout());
      container = panel;
      return panel;
    }
    JFrame frame = new JFrame(EjsControl.getDefaultScreenConfiguration());
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) { if (exit) exit(); }
    });
    container = frame.getContentPane();
    return frame;
  }

  @Override public Container getContainer() { return container; }

  /** Ends the simulation, then the program unless it runs as an applet. */
  private void exit() {
    Object target = control.getTarget(null);
    if (target instanceof Simulation) {
      Simulation simulation = (Simulation) target;
      simulation.onExit();
      if (simulation.getModel()._isApplet()) return;
    }
    System.exit(0);
  }

  @Override protected void applyValue(String property, Object value) {
    JFrame frame = getObject() instanceof JFrame ? (JFrame) getObject() : null;
    switch (property) {
      case "title": if (frame!=null) frame.setTitle(value.toString()); break;
      case "layout": setLayout(container, value.toString()); break;
      case "exit": exit = toBoolean(value); break;
      case "visible": setWindowVisible(toBoolean(value)); break;
      case "background": { Color color = toColor(value); if (color!=null) container.setBackground(color); break; }
      case "location":
        if (frame!=null) {
          int[] at = toInts(value);
          Rectangle screen = frame.getGraphicsConfiguration().getBounds();
          frame.setLocation(screen.x+at[0], screen.y+at[1]);
        }
        break;
      case "size":
        if (frame!=null) frame.setSize(toDimension(value));
        else super.applyValue(property, value);
        break;
      case "waitForReset": break; // the model is reset before any window shows
      default: super.applyValue(property, value);
    }
  }
}
