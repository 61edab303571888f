// Part of the simulation runtime stand-in (org.colos.ejs.library.control): an element drawn inside
// a drawing panel, which it joins through its "parent" property.
package org.colos.ejs.library.control;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PanelDrawable;

public abstract class ControlDrawableElement extends ControlElement {
  /** Handles "parent"; returns false for any other property. */
  protected boolean applyParent(String property, Object value) {
    if (!property.equals("parent")) return false;
    ControlElement parent = control.getElement(value.toString());
    if (parent!=null && parent.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) parent.getObject()).addDrawable((PanelDrawable) getObject());
    return true;
  }
}
