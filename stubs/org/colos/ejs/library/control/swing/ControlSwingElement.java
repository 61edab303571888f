// Stand-in for the simulation runtime's Swing elements (org.colos.ejs.library.control.swing): the
// properties every Swing element shares, and how an element joins its parent container.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/**
 * Sets the properties that every Swing element shares and adds the element to its parent element's
 * container, at its BorderLayout position or centred when the parent uses a box layout. Any
 * property not matched here, such as enabled or tooltip, changes nothing in this stub, while the
 * runtime's Swing elements act on those properties.
 */
public abstract class ControlSwingElement extends ControlElement {
  private String parentName;
  private String position = BorderLayout.CENTER;

  @Override protected void applyValue(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "parent": parentName = value.toString(); addToParent(); break;
      case "position":
        position = borderPosition(value.toString());
        if (parentName!=null) addToParent();
        break;
      case "visible":
        component.setVisible(toBoolean(value));
        if (component.getParent()!=null) component.getParent().revalidate();
        break;
      case "background": { Color color = toColor(value); if (color!=null) component.setBackground(color); break; }
      case "foreground": { Color color = toColor(value); if (color!=null) component.setForeground(color); break; }
      case "font": component.setFont(toFont(value)); break;
      case "size": ((JComponent) component).setPreferredSize(toDimension(value)); component.revalidate(); break;
      default: break; // a property this stand-in does not need
    }
  }

  private void addToParent() {
    ControlElement parent = control.getElement(parentName);
    Container container = parent==null ? null : parent.getContainer();
    if (container==null) return;
    Component component = getComponent();
    LayoutManager layout = container.getLayout();
    if (layout instanceof BoxLayout && component instanceof JComponent) {
      ((JComponent) component).setAlignmentX(Component.CENTER_ALIGNMENT);
      ((JComponent) component).setAlignmentY(Component.CENTER_ALIGNMENT);
    }
    if (layout instanceof BorderLayout) container.add(component, position);
    else container.add(component);
    container.revalidate();
  }

  private static String borderPosition(String position) {
    switch (position.trim().toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** "border", "BORDER:h,v", "GRID:rows,columns,h,v", "FLOW:align,h,v", "VBOX" or "HBOX". */
  protected static void setLayout(Container container, String layout) {
    String[] parts = layout.trim().split(":", 2);
    String kind = parts[0].trim().toUpperCase();
    String[] args = parts.length>1 ? parts[1].split(",") : new String[0];
    switch (kind) {
      case "BORDER":
        container.setLayout(args.length>1 ? new BorderLayout(toInt(args[0]), toInt(args[1])) : new BorderLayout());
        break;
      case "GRID":
        container.setLayout(args.length>3 ? new GridLayout(toInt(args[0]), toInt(args[1]), toInt(args[2]), toInt(args[3]))
                                          : new GridLayout(toInt(args[0]), toInt(args[1])));
        break;
      case "FLOW": {
        String align = args.length>0 ? args[0].trim().toLowerCase() : "center";
        int alignment = align.equals("left") ? FlowLayout.LEFT : align.equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        container.setLayout(args.length>2 ? new FlowLayout(alignment, toInt(args[1]), toInt(args[2])) : new FlowLayout(alignment));
        break;
      }
      case "VBOX": container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS)); break;
      case "HBOX": container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS)); break;
      default: System.err.println("Unknown layout: "+layout);
    }
  }

  /** LEFT, CENTER or RIGHT as a SwingConstants value. */
  protected static int alignment(Object value) {
    switch (value.toString().trim().toUpperCase()) {
      case "LEFT": return javax.swing.SwingConstants.LEFT;
      case "RIGHT": return javax.swing.SwingConstants.RIGHT;
      default: return javax.swing.SwingConstants.CENTER;
    }
  }
}
