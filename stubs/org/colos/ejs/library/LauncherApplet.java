// Stand-in for the simulation runtime's applet base class (org.colos.ejs.library): holds the model,
// simulation and view, and takes a view window's content into the applet.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public void init() {
    getContentPane().setLayout(new BorderLayout());
  }

  /** The frame that holds this applet, or null when it stands in no frame. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** The named window's content goes into the applet; the window itself never shows again. */
  public void captureWindow(Model model, String name) {
    ControlWindow window = (ControlWindow) model._getView().getElement(name);
    getContentPane().add(window.capture(), BorderLayout.CENTER);
    validate();
  }
}
