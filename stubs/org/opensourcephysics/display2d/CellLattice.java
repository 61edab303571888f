// Stand-in for the display library's CellLattice (org.opensourcephysics.display2d): an array of
// integers drawn as cells in grey levels over a world rectangle, cell [i][j] at column i from the
// left and row j from the bottom.
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PanelDrawable;

public class CellLattice implements PanelDrawable {
  private int[][] data;
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private int numColors = 256;
  private boolean showGrid;
  private Color gridColor = Color.LIGHT_GRAY;

  public void setData(int[][] data) { this.data = data; }
  public int[][] getData() { return data; }
  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setNumColors(int value) { numColors = value; }
  public void setShowGrid(boolean value) { showGrid = value; }
  public void setGridColor(Color color) { gridColor = color; }

  public void draw(Graphics2D graphics, DrawingPanel2D panel) { }
  public double[] getDataRange() { return new double[] { minimumX, maximumX, minimumY, maximumY }; }
}
