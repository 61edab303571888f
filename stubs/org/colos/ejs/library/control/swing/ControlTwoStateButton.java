// Stand-in for the simulation runtime's ControlTwoStateButton (org.colos.ejs.library.control.swing):
// a JButton that shows one of two texts and colours after its boolean variable, and whose click
// runs the action of the state shown.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private boolean state = true;
  private String textOn = "", textOff = "";
  private Color backgroundOn, backgroundOff;

  @Override protected Object createVisual() {
    JButton button = new JButton();
    button.addActionListener(event -> userInput(null, state ? "actionOn" : "actionOff"));
    return button;
  }

  @Override protected void applyValue(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      case "background": backgroundOn = toColor(value); break;
      case "backgroundOff": backgroundOff = toColor(value); break;
      default: super.applyValue(property, value); return;
    }
    JButton button = (JButton) getObject();
    button.setText(state ? textOn : textOff);
    Color background = state ? backgroundOn : backgroundOff;
    if (background!=null) button.setBackground(background);
  }
}
