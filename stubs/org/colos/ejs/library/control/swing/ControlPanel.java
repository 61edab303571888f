// Stand-in for the simulation runtime's ControlPanel (org.colos.ejs.library.control.swing): a JPanel
// with a layout and an optional border.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
  private int[] borderInsets;
  private String borderType = "";
  private Color borderColor = Color.BLACK;

  @Override protected Object createVisual() { return new JPanel(); }
  @Override public Container getContainer() { return (JPanel) getObject(); }

  @Override protected void applyValue(String property, Object value) {
    switch (property) {
      case "layout": setLayout(getContainer(), value.toString()); break;
      case "border": borderInsets = toInts(value); applyBorder(); break;
      case "borderType": borderType = value.toString().trim().toUpperCase(); applyBorder(); break;
      case "borderColor": borderColor = toColor(value); applyBorder(); break;
      default: super.applyValue(property, value);
    }
  }

  private void applyBorder() {
    Border border = null;
    if (borderType.equals("LOWERED_ETCHED")) border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
    else if (borderInsets!=null) {
      int[] b = borderInsets;
      border = borderType.equals("MATTE") ? BorderFactory.createMatteBorder(b[0], b[1], b[2], b[3], borderColor)
                                          : BorderFactory.createEmptyBorder(b[0], b[1], b[2], b[3]);
    }
    ((JPanel) getObject()).setBorder(border);
  }
}
