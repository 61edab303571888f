// Stand-in for the simulation runtime's ControlSeparator (org.colos.ejs.library.control.swing): a
// JSeparator that keeps its set thickness inside box layouts.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class ControlSeparator extends ControlSwingElement {
  @Override protected Object createVisual() { return new JSeparator(); }

  @Override protected void applyValue(String property, Object value) {
    JSeparator separator = (JSeparator) getObject();
    switch (property) {
      case "orientation":
        separator.setOrientation("VERTICAL".equalsIgnoreCase(value.toString().trim()) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      case "size": {
        super.applyValue(property, value);
        Dimension size = toDimension(value);
        boolean horizontal = separator.getOrientation()==SwingConstants.HORIZONTAL;
        separator.setMaximumSize(horizontal ? new Dimension(Short.MAX_VALUE, size.height) : new Dimension(size.width, Short.MAX_VALUE));
        break;
      }
      default: super.applyValue(property, value);
    }
  }
}
