// Stand-in for the simulation runtime's ControlButton (org.colos.ejs.library.control.swing): a JButton
// whose click runs its action.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A click passes userInput no value, so it writes no variable and only runs the actions.
 */
public class ControlButton extends ControlSwingElement {
  @Override protected Object createVisual() {
    JButton button = new JButton();
    button.addActionListener(event -> userInput(null, "action"));
    return button;
  }

  @Override protected void applyValue(String property, Object value) {
    JButton button = (JButton) getObject();
    switch (property) {
      case "text": button.setText(value.toString()); break;
      case "alignment": button.setHorizontalAlignment(alignment(value)); break;
      case "image": {
        URL url = ResourceLoader.getResource(value.toString());
        button.setIcon(url==null ? null : new ImageIcon(url));
        break;
      }
      default: super.applyValue(property, value);
    }
  }
}
