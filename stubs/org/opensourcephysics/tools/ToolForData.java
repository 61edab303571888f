// Stand-in for the display library's data tool registry (org.opensourcephysics.tools). This model
// opens no data tool; the registry only keeps the tool it is given.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
