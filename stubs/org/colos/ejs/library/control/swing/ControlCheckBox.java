// Stand-in for the simulation runtime's ControlCheckBox (org.colos.ejs.library.control.swing): a
// JCheckBox whose click writes its boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * "variable" and "selected" both just set the box; a click writes isSelected to the bound
 * variable.
 */
public class ControlCheckBox extends ControlSwingElement {
  @Override protected Object createVisual() {
    JCheckBox checkBox = new JCheckBox();
    checkBox.addActionListener(event -> userInput(Boolean.valueOf(checkBox.isSelected()), "action"));
    return checkBox;
  }

  @Override protected void applyValue(String property, Object value) {
    JCheckBox checkBox = (JCheckBox) getObject();
    switch (property) {
      case "variable": case "selected": checkBox.setSelected(toBoolean(value)); break;
      case "text": checkBox.setText(value.toString()); break;
      case "alignment": checkBox.setHorizontalAlignment(alignment(value)); break;
      default: super.applyValue(property, value);
    }
  }
}
