// Part of the display library stand-in (org.opensourcephysics.drawing2d): what a drawing panel
// needs of the elements it draws.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public interface PanelDrawable {
  /** Draws the element in the panel's world coordinates. */
  void draw(Graphics2D graphics, DrawingPanel2D panel);

  /** {minimumX, maximumX, minimumY, maximumY} of the data, or null when it has none. */
  double[] getDataRange();
}
