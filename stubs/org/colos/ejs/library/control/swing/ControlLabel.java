// Stand-in for the simulation runtime's ControlLabel (org.colos.ejs.library.control.swing): a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  @Override protected Object createVisual() { return new JLabel(); }

  @Override protected void applyValue(String property, Object value) {
    JLabel label = (JLabel) getObject();
    switch (property) {
      case "text": label.setText(value.toString()); break;
      case "alignment": label.setHorizontalAlignment(alignment(value)); break;
      default: super.applyValue(property, value);
    }
  }
}
