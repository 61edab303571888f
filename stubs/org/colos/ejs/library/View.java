// Stand-in for the simulation runtime's View interface (org.colos.ejs.library), written from the
// calls of the generated model, simulation and view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void initialize();
  void update();
  Component getComponent(String name);
  ControlElement getElement(String name);
}
